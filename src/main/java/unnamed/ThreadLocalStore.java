/*
 * A ThreadLocal with a put alias for set.
 */
package unnamed;

/** A java.lang.ThreadLocal; put sets the calling thread's value. */
public final class ThreadLocalStore extends ThreadLocal {
    public final byte kind;

    public ThreadLocalStore(byte kind) {
        this.kind = kind;
    }

    /**
     * Only the calling thread's slot changes. A thread that never called put reads null from get.
     */
    public void put(Object value) {
        set(value);
    }
}
