/*
 * True only when both raw type values are equal, e.g. two sp units.
 */
package unnamed

import androidx.compose.ui.unit.TextUnitType

/** TextUnitType equality on raw type values. */
object t33 {
    @JvmStatic fun a(type: Long, other: Long): Boolean = TextUnitType(type) == TextUnitType(other)
}
