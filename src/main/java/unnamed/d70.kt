/*
 * Converts a dp amount to pixels with the given Density; for example, 8 dp at density 2.0 gives 16
 * px.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Density under its R8 name, for Java: A(density, dp) is Density.toPx of a Dp. */
object d70 {
    @JvmStatic fun A(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }
}
