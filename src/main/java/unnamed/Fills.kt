/*
 * Paints a background of the given colour and shape behind a modifier's content. The colour
 * arrives as a raw long and is converted with asColor.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Modifier.background(color, shape). */
object Fills {
    @JvmStatic fun fill(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(color.asColor(), shape)
}
