/*
 * Bridges a source completion to a new task. The constructor queues a listener on the source task
 * that runs on the main-thread executor. trySetException completes this callback's own task with a
 * failure, and only the first completion wins.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ResultCallback {

    public final CompletionState task = new CompletionState();

    public ResultCallback(TaggedHolder source) {
        // The listener is queued before flushIfComplete is called, so that flush can reach it.
        TaggedHolder callback = new TaggedHolder(this, (byte) 29);
        CompletionState sourceTask = (CompletionState) source.value;
        ListenerAdapter listener = new ListenerAdapter(callback);
        Executor executor = SharedSingletons.mainThreadExecutor;
        sourceTask.listenerQueue.add(new ListenerForwarder(executor, listener));
        sourceTask.flushIfComplete();
    }

    public final boolean trySetException(Exception e) {
        CompletionState task = this.task;
        Checks.requireNonNull("Exception must not be null", e);
        // The check and both writes share one lock, so only one of several racing callers
        // completes the task; listeners are flushed after the lock is released.
        synchronized (task.lock) {
            // false when the task was already completed
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = e;
        }
        task.listenerQueue.flush(task);
        return true;
    }

    public ResultCallback() {}
}
