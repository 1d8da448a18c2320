/*
 * Re-exports the snapshot system's pending-apply flag. Both names point at the same AtomicBoolean,
 * so a compareAndSet through either one is seen through the other.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Flags for one-at-a-time signals; started is the global snapshot manager's "apply sent" flag. */
public final class OnceFlags {
    public static final AtomicBoolean started = SnapshotFlags.pendingApply;

    private OnceFlags() {
    }
}
