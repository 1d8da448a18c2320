/*
 * Dispatches each runnable by a kind byte fixed at construction: 0 wraps it and hands it to
 * another Executor, 1 posts it to a Handler, and any other value posts it to a BaseHandler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final byte kind;
    public final Object target;

    /**
     * Kind 2 with a main-looper handler, so tasks run on the main thread.
     */
    public MainThreadExecutor() {
        this.kind = 2;
        this.target = new BaseHandler(Looper.getMainLooper());
    }

    public MainThreadExecutor(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((Executor) this.target).execute(new WrappedRunnable(runnable, (byte) 0));
                return;
            case 1:
                ((Handler) this.target).post(runnable);
                return;
            default:
                ((BaseHandler) this.target).post(runnable);
                return;
        }
    }
}
