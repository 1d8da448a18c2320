/*
 * Gives Compose a Shape whose outline is a path fixed at construction.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** A link's clip shape: the path of its text (TextLinkScope's shapeForRange). */
class SeriesHighlight(private val path: Path) : Shape {
    /**
     * Size, direction and density are ignored, so the path is neither scaled nor mirrored to the
     * bounds it is drawn in.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Generic(path)
}
