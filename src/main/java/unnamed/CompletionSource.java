/*
 * Sets out the task contract: one setter records the outcome, the getters read it, and flush
 * passes it to the listeners. Each instance builds its own listener queue when it is constructed,
 * and subclasses share that queue.
 */
package unnamed;

/**
 * Plain stand-in for Play services' Task (sign-in and module calls): the result or failure of a
 * call and the listeners waiting for it. CompletionState is the one implementation.
 */
public abstract class CompletionSource {
    public final ListenerQueue listeners = new ListenerQueue();

    public abstract Exception getException();

    public abstract Object getResult();

    public abstract void setResult(Object result);

    public abstract void setException(Exception exception);

    public abstract void setCancelled();

    /** Hands the outcome to the waiting listeners once there is one. */
    public abstract void flush();
}
