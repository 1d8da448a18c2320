/*
 * Converts between a solid brush and its colour packed in a long for Java callers.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** A text field's solid cursor brush: its colour packed in a long, as Java reads it. */
object CursorColor {
    /**
     * The JVM name is pinned to value so Java calls it by that name.
     */
    @JvmStatic @JvmName("value")
    fun value(brush: SolidColor): Color = brush.value

    /** A solid brush of the packed colour. */
    @JvmStatic
    fun solid(color: Long): SolidColor = SolidColor(Color(color.toULong()))
}
