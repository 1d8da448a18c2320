/*
 * A single shared AtomicBoolean that starts false; @JvmField makes it a plain static field that
 * Java reads without a getter.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/** Whether an apply notification is already on its way (the global snapshot manager's "sent" flag). */
object SnapshotFlags {
    @JvmField
    val pendingApply = AtomicBoolean(false)
}
