/*
 * Runnable that just runs the task it wraps; kind is stored but never read.
 */
package unnamed;

/** A task handed to another executor (MainThreadExecutor kind 0): runs the task it wraps. */
public final class WrappedRunnable implements Runnable {
    public final Runnable task;
    public final byte kind;

    public WrappedRunnable(Runnable task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Exceptions from the task propagate to whatever thread runs the wrapper.
        this.task.run();
    }
}
