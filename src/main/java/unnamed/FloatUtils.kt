/*
 * Wraps raw floats as Dp, so Java code gets Dp's equality, text form and boxing.
 */
package unnamed

import androidx.compose.ui.unit.Dp

/** Dp equality, toString and boxing on their float values. */
object FloatUtils {
    /**
     * Both arguments are compared as Dp values, which gives the same result as comparing the
     * underlying floats the way Dp does.
     */
    @JvmStatic fun equal(first: Float, second: Float): Boolean = Dp(first) == Dp(second)
    @JvmStatic fun equalsFloat(first: Float, second: Float): Boolean = Dp(first) == Dp(second)
    /**
     * Uses Dp's text form; for example, 12f gives 12.0.dp.
     */
    @JvmStatic fun toText(value: Float): String = Dp(value).toString()
    @JvmStatic fun box(value: Float): Any = Dp(value)
}
