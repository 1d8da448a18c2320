package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.locks.LockSupport;

/**
 * Holds a lock object and a pending list; closed starts false.
 */
public final class TaskQueue {
    public boolean closed;
    public final Object lock;
    public final ArrayList pending = new ArrayList();
    // The executor a worker (DispatchTask kind 3) hands itself back to, and how many workers run.
    public final Executor executor;
    public volatile int running;
    public static final AtomicIntegerFieldUpdater<TaskQueue> runningUpdater =
            AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "running");

    public TaskQueue(Executor executor, ListenerForwarder callback) {
        // Rejects a null executor right away; the callback is not kept.
        executor.getClass();
        this.executor = executor;
        this.lock = new Object();
    }

    /**
     * Runs block on queue's executor (okhttp's execute with the default cancelable flag); name
     * names the task, and a positive delayNanos postpones it. A closed queue drops the task.
     */
    public static void executeDefault(Object queue, String name, long delayNanos, Supplier block, int mask) {
        TaskQueue taskQueue = (TaskQueue) queue;
        Runnable task = () -> {
            if (delayNanos > 0L) {
                LockSupport.parkNanos(delayNanos);
            }
            block.invoke();
        };
        synchronized (taskQueue.lock) {
            if (taskQueue.closed) {
                return;
            }
        }
        taskQueue.executor.execute(task);
    }

    /** The next pending task, taken off the list, or null when none waits. */
    public Runnable poll() {
        synchronized (lock) {
            return pending.isEmpty() ? null : (Runnable) pending.remove(0);
        }
    }
}
