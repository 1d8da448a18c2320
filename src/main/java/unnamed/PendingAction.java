/*
 * Guards a Runnable so that it runs once even when start is called from several threads; the
 * compare-and-set lets exactly one caller through. isPending turns false as soon as that caller
 * claims the action, before it finishes.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** An action that is started at most once; until then it is pending. */
public final class PendingAction {
    private final Runnable action;
    private final AtomicBoolean started = new AtomicBoolean();

    public PendingAction(Runnable action) {
        this.action = action;
    }

    public boolean isPending() {
        return !started.get();
    }

    /** Runs the action unless it already ran. */
    public void start() {
        if (started.compareAndSet(false, true)) {
            action.run();
        }
    }
}
