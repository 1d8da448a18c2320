/*
 * Runs each command synchronously inside execute, so the caller waits until it finishes and any
 * exception reaches the caller.
 */
package unnamed;

import java.util.concurrent.Executor;

/** The tasks' immediate executor: runs each task on the calling thread. */
public final class MainScheduler implements Executor {
    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
