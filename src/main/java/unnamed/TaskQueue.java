package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Holds a lock object and a pending list; closed starts false.
 */
public final class TaskQueue {
    public boolean closed;
    public final Object lock;
    public final ArrayList pending = new ArrayList();

    public TaskQueue(Executor executor, ListenerForwarder callback) {
        // Rejects a null executor right away; the executor and callback are not kept.
        executor.getClass();
        this.lock = new Object();
    }
}
