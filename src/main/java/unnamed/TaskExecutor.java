package unnamed;

import java.util.concurrent.Executor;

/** Play services' immediate executor: runs the task on the calling thread. */
public final class TaskExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
