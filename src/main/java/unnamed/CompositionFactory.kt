/*
 * Gathers three helpers: a background modifier, hex digit parsing and an index message.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Modifier.background(color, shape), and the small helpers the library code calls. */
object CompositionFactory {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(color.asColor(), shape)

    /**
     * Returns -1 for a character that is not a hex digit: 'b' gives 11, and 'G' gives -1.
     */
    @JvmStatic fun hexDigit(c: Char): Int = Character.digit(c, 16)

    /**
     * indexMessage(5, 3, "index") gives "index: 5, size: 3".
     */
    @JvmStatic fun indexMessage(index: Int, size: Int, name: String): String = "$name: $index, size: $size"
}
