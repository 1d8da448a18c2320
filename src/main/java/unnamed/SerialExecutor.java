/*
 * Hands submitted tasks to a delegate executor one at a time. execute queues a wrapped task and
 * starts one only when none is active. runNext passes the queue head on, or clears activeTask when
 * the queue is empty.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public Runnable activeTask;
    public final Executor delegate;
    public final Object lock = new Object();
    public final ArrayDeque tasks = new ArrayDeque();

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    public final void runNext() {
        synchronized (lock) {
            Object next = tasks.poll();
            activeTask = (Runnable) next;
            if (next != null) {
                delegate.execute(activeTask);
            }
        }
    }

    @Override
    public final void execute(Runnable command) {
        // getClass throws NullPointerException on a null command before anything is queued.
        command.getClass();
        synchronized (lock) {
            tasks.offer(new SerialRunnable(command, this, (byte) 5));
            if (activeTask == null) {
                runNext();
            }
        }
    }
}
