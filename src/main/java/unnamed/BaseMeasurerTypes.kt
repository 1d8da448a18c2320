/*
 * Collects small helpers: a map type that groups event entries by context id, a service getter,
 * and a clamp for a popup's position on one axis.
 */
package unnamed

import android.os.DeadObjectException
import android.os.IInterface

// Names BaseMeasurer's cases use that stand nowhere else.

/** Event ids by context id, as the datatransport cursor mapper collects them. */
typealias EntryTable = HashMap<Long, MutableSet<Any>>

/** Play services' BaseGmsClient.getService (R8 name q): the connected service interface. */
fun com.google.android.gms.common.internal.a.q(): IInterface? {
    synchronized(f_2) {
        // State 5 is "disconnected after a dead service"; no Play services run here, so a
        // client is never connected and asking for its service fails as the real client does.
        if (m == 5) throw DeadObjectException()
        // Every other state ends here with IllegalStateException, so the function never returns a
        // value.
        error("Not connected. Call connect() and wait for onConnected() to be called.")
    }
}

/** Where a popup goes along one axis: at its anchored position, kept inside the window. */
object PositionMath {
    @JvmStatic fun align(position: Int, contentSize: Int, windowSize: Int, leftToRight: Boolean): Int {
        // Right-to-left layouts mirror the position across the window.
        val start = if (leftToRight) position else windowSize - position - contentSize
        // Example: with window 100, content 30 and position 10 right to left, start is 100 - 10 -
        // 30 = 60; a start of 80 is clamped to 70, and content wider than the window is pinned at
        // 0.
        return start.coerceIn(0, maxOf(0, windowSize - contentSize))
    }
}
