/*
 * A frame callback that, when a frame arrives, schedules a ContextTask for the stored context on
 * an asynchronous main-looper Handler after a randomized delay.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class ProfileInstallDelayer implements Choreographer.FrameCallback {
    public final Context context;

    public ProfileInstallDelayer(ProfileInstallerInitializer initializer, Context context) {
        this.context = context;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        Handler asyncHandler = Handler.createAsync(Looper.getMainLooper());
        // Math.max(1000, 1) is 1000, so nextInt returns 0 to 999 and the delay below is 5000 to
        // 5999 ms.
        int nextInt = new Random().nextInt(Math.max(1000, 1));
        ContextTask task = new ContextTask(this.context, (byte) 0);
        asyncHandler.postDelayed(task, nextInt + 5000);
    }
}
