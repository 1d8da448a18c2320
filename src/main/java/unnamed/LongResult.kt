/*
 * Boxes one long immutably. plus adds the x and y halves separately.
 */
package unnamed

import androidx.compose.ui.unit.IntOffset

/** A packed long handed around boxed (an IntOffset, or a time in milliseconds); value holds it. */
class LongResult(@JvmField val value: Long) {
    companion object {
        /** IntOffset addition on the packed values. */
        @JvmStatic
        fun plus(a: Long, b: Long): Long = (IntOffset(a) + IntOffset(b)).packedValue
    }
}
