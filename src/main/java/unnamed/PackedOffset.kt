/*
 * Wraps a packed long in Offset or IntOffset and returns it as Any, giving Java code a boxed
 * object where it cannot pass the raw value class.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset

/** Compose's Offset and IntOffset boxed from their packed bits (x high, y low), as Java builds them. */
object PackedOffset {
    @JvmStatic
    fun box(packed: Long): Any = Offset(packed)

    @JvmStatic
    fun boxInt(packed: Long): Any = IntOffset(packed)
}
