/*
 * Holds one task outcome. Whichever of setResult, setException or setCancelled runs first claims
 * it under lock, and the listener queue is flushed afterwards, outside the lock, so listeners
 * never run while it is held. Every method reads the state fields under the same lock.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/** Plain stand-in for Play services' Task implementation: set once, under lock, then flushed. */
public final class CompletionState extends TaskImpl {
    public final Object lock = new Object();
    /**
     * This is the same queue object as the inherited listeners field, not a second queue.
     */
    public final ListenerQueue listenerQueue = listeners;
    /**
     * Set by whichever setter wins and never cleared, so the outcome is fixed from then on.
     */
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    /**
     * False for a task that is pending, cancelled or failed.
     */
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /**
     * The checks run in order: a pending task throws IllegalStateException, a cancelled one throws
     * CancellationException, and a failure is rethrown wrapped in ExecutionFailure.
     */
    @Override
    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new ExecutionFailure(exception);
            }
            return result;
        }
    }

    /**
     * A second outcome throws; the flush runs after the lock is released.
     */
    @Override
    public void setResult(Object result) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
        }
        listenerQueue.flush(this);
    }

    @Override
    public void setException(Exception exception) {
        // Once flagged, the task is complete, so getResult rethrows this exception wrapped.
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.exception = exception;
        }
        listenerQueue.flush(this);
    }

    /**
     * Unlike the other setters, this one returns quietly on a finished task; a cancelled task's
     * exception stays null.
     */
    @Override
    public void setCancelled() {
        synchronized (lock) {
            if (complete) {
                return;
            }
            complete = true;
            canceled = true;
        }
        listenerQueue.flush(this);
    }

    /**
     * Checks completion under lock but flushes outside it; a pending task is left untouched.
     */
    public void flushIfComplete() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        listenerQueue.flush(this);
    }

    @Override
    public void flush() {
        flushIfComplete();
    }
}
