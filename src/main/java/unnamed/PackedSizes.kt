/*
 * Replaces the width of a packed Size and repacks it, leaving the height bits unchanged.
 */
package unnamed

import androidx.compose.ui.geometry.Size

/** Size.copy(width = ...) on a packed Size, for Java. */
object PackedSizes {
    @JvmStatic fun withWidth(width: Float, packed: Long): Long = Size(packed).copy(width = width).packedValue
}
