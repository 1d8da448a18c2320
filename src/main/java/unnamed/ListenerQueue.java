/*
 * Queues listeners under a lock, creating the queue on the first add, and hands each listener the
 * task on a flush. A flush that finds another one running returns at once. The running flush polls
 * until the queue is empty, so it also picks up listeners added in the meantime.
 */
package unnamed;

import java.util.ArrayDeque;

/**
 * Play services' listener queue of a task: each listener is handed the task once, on the flush
 * after it completes. Flushes do not nest, so listeners run in the order they were added.
 */
public final class ListenerQueue {
    private final Object lock = new Object();
    private ArrayDeque<ListenerForwarder> queue;
    private boolean flushing;

    public void add(ListenerForwarder listener) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque<>();
            }
            queue.add(listener);
        }
    }

    public void flush(CompletionState task) {
        synchronized (lock) {
            if (queue == null || flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            ListenerForwarder listener;
            synchronized (lock) {
                // The lock is held only for the poll, so dispatch runs unlocked and can add
                // listeners without deadlocking.
                listener = queue.poll();
                if (listener == null) {
                    flushing = false;
                    return;
                }
            }
            listener.dispatch(task);
        }
    }
}
