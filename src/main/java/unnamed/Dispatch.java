/*
 * Two static hooks for a worker. dispatch hands the worker to the executor to run. tryAcquire
 * ignores both of its arguments and always answers false.
 */
package unnamed;

import java.util.concurrent.Executor;

/** The hand-off of a serial executor's worker: it keeps its queue unless given back to the executor. */
public final class Dispatch {
    private Dispatch() {
    }

    /** Whether the worker should give the queue back to the executor now; it never does here. */
    public static boolean tryAcquire(Executor executor, TaskQueue queue) {
        return false;
    }

    public static void dispatch(Executor executor, TaskQueue queue, Runnable worker) {
        executor.execute(worker);
    }
}
