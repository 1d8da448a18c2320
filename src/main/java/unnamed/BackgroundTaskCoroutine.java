/*
 * Runs the suspend body of a node's launched work, chosen by the kind byte; invoke gets the scope
 * and continuation as a two-argument callback and returns what the body returns. The blink body
 * works on state it shares with its owner: the alpha the cursor is drawn with, a flag for whether
 * blinking is on, and a slot holding the tick that is scheduled.
 */
package unnamed;

import androidx.compose.ui.relocation.BringIntoViewModifierNodeKt;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.JobKt;

/**
 * Work launched for a node; kind picks the body: 2: the focused node (owner) is brought into
 * view; 13: the text cursor blinks. Kinds not launched with a body here fail loudly.
 */
public final class BackgroundTaskCoroutine implements BinaryCallback {
    public final Object owner;
    public final byte kind;

    public BackgroundTaskCoroutine(Object owner, Continuation completion, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (kind) {
            case 2:
                // The owner must be a DeviceBondHelper here, or the cast throws.
                return BringIntoViewModifierNodeKt.bringIntoView((DeviceBondHelper) owner, null, (Continuation) continuation);
            case 13:
                // The text cursor is shown and starts blinking (owner: its blink state).
                return blink((SyncManager) owner, (Continuation) continuation);
            default:
                throw new IllegalStateException("BackgroundTaskCoroutine kind " + kind + " is not launched here");
        }
    }

    /**
     * Shows the cursor, then blinks it every 500 ms on the main thread until the effect is
     * cancelled, when it is hidden; without blinking it stays shown. At most one blink runs.
     */
    private static Object blink(SyncManager sync, Continuation continuation) {
        sync.alpha.set(1f);
        if (!sync.blinking) {
            // It still suspends until cancelled, so the effect lives just as long whether or not
            // the cursor blinks.
            return DelayKt.awaitCancellation(continuation);
        }
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                // Flips 1 to 0 and 0 to 1, then posts itself again, so the cursor is shown for 500
                // ms of every second.
                sync.alpha.set(sync.alpha.get() > 0f ? 0f : 1f);
                handler.postDelayed(this, 500L);
            }
        };
        Object before = sync.pendingJob.getAndSet(tick);
        if (before instanceof Runnable) {
            handler.removeCallbacks((Runnable) before);
        }
        handler.postDelayed(tick, 500L);
        // This runs on any completion, including cancellation: it stops the tick, clears the slot
        // only if it still holds this tick, and hides the cursor.
        JobKt.getJob(continuation.getContext()).invokeOnCompletion(cause -> {
            handler.removeCallbacks(tick);
            sync.pendingJob.compareAndSet(tick, null);
            sync.alpha.set(0f);
            return Unit.INSTANCE;
        });
        return DelayKt.awaitCancellation(continuation);
    }
}
