/*
 * Pairs state, null until set, with the object to synchronize on; this class takes no lock itself.
 */
package unnamed;

/**
 * Holds the scope state whose reads are recorded under lock.
 */
public final class SyncHolder {
    public final Object lock = new Object();
    public SyncState state;
}
