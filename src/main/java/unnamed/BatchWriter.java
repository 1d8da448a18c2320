/*
 * Keeps drain state that threads share under the lock g.
 */
package unnamed;

/**
 * Drains queued batch entries (TaskRunner kind 25): g is the lock, c true while a drain runs,
 * queue the entries; b() tells whether more work arrived during the pass.
 */
public final class BatchWriter {
    public final Object g = new Object();
    public boolean c;
    public final BatchQueue queue = new BatchQueue();
    public boolean pending;

    public final boolean b() {
        synchronized (g) {
            // Reading and clearing pending in one locked step means two callers cannot both see
            // the same true.
            boolean more = pending;
            pending = false;
            return more;
        }
    }
}
