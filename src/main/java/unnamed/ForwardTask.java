/*
 * Runs the forwarder's target while holding the forwarder's lock, so it cannot overlap other code
 * synchronized on that lock. A target that is null or not a Runnable is skipped.
 */
package unnamed;

/** A canceled task's outcome passed on by a ListenerForwarder (kind 0): runs its listener. */
public final class ForwardTask implements Runnable {
    public final ListenerForwarder forwarder;
    public final byte kind;

    public ForwardTask(ListenerForwarder forwarder, byte kind) {
        this.forwarder = forwarder;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (this.forwarder.lock) {
            if (this.forwarder.target instanceof Runnable) {
                ((Runnable) this.forwarder.target).run();
            }
        }
    }
}
