package unnamed

import androidx.compose.ui.unit.Constraints

/** A boxed Constraints, as a layout lambda receives it, unboxed to its packed long. */
object PackedConstraints {
    @JvmStatic
    fun value(constraints: Any): Constraints = constraints as Constraints
}
