/*
 * A single work queue, h: any thread can append runnables, and runAll drains them in insertion
 * order.
 */
package unnamed;

/**
 * Stand-in for the web socket's private state a merged task reaches (TaskRunner kind 10): h, the
 * queue of work to run when the socket's writer gets its turn.
 */
public final class WebSocket {
    public final WorkQueue h = new WorkQueue();

    /** Work queued for the writer; runAll runs and drops what is queued, in order. */
    public static final class WorkQueue {
        private final java.util.ArrayDeque<Runnable> work = new java.util.ArrayDeque<>();

        public synchronized void add(Runnable runnable) {
            work.add(runnable);
        }

        public final void runAll() {
            while (true) {
                Runnable next;
                synchronized (this) {
                    // The lock covers only the poll, and each task runs outside it. A task can
                    // therefore add more work, which the same loop then picks up; the loop returns
                    // at the first empty poll.
                    next = work.poll();
                }
                if (next == null) {
                    return;
                }
                next.run();
            }
        }
    }
}
