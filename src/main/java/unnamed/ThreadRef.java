/*
 * Immutable wrapper around one thread id string. It defines no equals of its own.
 */
package unnamed;

/** A conversation named by its thread id, as the delete dialog looks it up among the kept ones. */
public final class ThreadRef {
    public final String threadId;

    public ThreadRef(String threadId) {
        this.threadId = threadId;
    }
}
