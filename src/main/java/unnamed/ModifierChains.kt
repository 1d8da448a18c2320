/*
 * Fills the area of a modifier with a color, clipped to a shape.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Modifier.background(color, shape), under the name the map screen's box calls. */
object ModifierChains {
    /**
     * The color arrives as a packed Long and becomes a Color through asColor before background
     * draws it behind the content.
     */
    @JvmStatic fun combine(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(color.asColor(), shape)
}
