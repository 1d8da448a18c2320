/*
 * Keeps a cursor's blink state where composition and a blink coroutine can both reach it. blinking
 * is fixed at construction. pendingJob is an AtomicReference, so a job can be swapped in or taken
 * without a lock. Alpha wraps a float snapshot state that starts at 0f.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A text cursor's blink state (Compose foundation's CursorAnimationState): the cursor's alpha,
 * whether it blinks at all, and the running blink job, of which at most one is handed over.
 */
public final class SyncManager {
    public final boolean blinking;
    public final AtomicReference pendingJob = new AtomicReference();
    public final Alpha alpha = new Alpha();

    public SyncManager(boolean blinking) {
        this.blinking = blinking;
    }

    /** The cursor's alpha, a snapshot state so that drawing follows it. */
    public static final class Alpha {
        private final MutableFloatState state = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);

        public void set(float value) {
            // Writing a snapshot state invalidates whatever read it, so a draw that called get()
            // runs again with the new alpha.
            state.setFloatValue(value);
        }

        public float get() {
            return state.getFloatValue();
        }
    }
}
