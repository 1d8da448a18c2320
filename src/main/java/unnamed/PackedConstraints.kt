/*
 * The suppressions let this file read Constraints' internal packed value. The cast throws
 * ClassCastException for anything that is not a boxed Constraints.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.unit.Constraints

/** A boxed Constraints, as a layout lambda receives it, unboxed to its packed long (value is internal to Compose). */
object PackedConstraints {
    @JvmStatic
    fun value(constraints: Any): Long = (constraints as Constraints).value
}
