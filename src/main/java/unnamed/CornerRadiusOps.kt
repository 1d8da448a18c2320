/*
 * Wraps packed Long values back into CornerRadius so Java can compare and print them.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius

/** CornerRadius equality and toString on packed values. */
object CornerRadiusOps {
    /**
     * Compares the wrapped packed values.
     */
    @JvmStatic fun areEqual(first: Long, second: Long): Boolean = CornerRadius(first) == CornerRadius(second)
    @JvmStatic fun toText(radius: Long): String = CornerRadius(radius).toString()
}
