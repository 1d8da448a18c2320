/*
 * Holds fixed composable slots for the drawing panels and draws the selection handle's shape once
 * into an alpha-only bitmap that a CacheDrawScope user can keep and redraw.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import kotlin.math.ceil

/**
 * The drawing panels' fixed slots: the share icon, the bar's button texts (ActionDispatcher2's "Undo",
 * "Close", "Send") and the note dialog's title (LabelRenderer's "Add a note").
 */
object Measurer2 {
    @JvmField val shareIcon: @Composable () -> Unit = { Icon(Icons.Filled.Share, "Share") }
    @JvmField val undoLabel: Callbacks = ActionDispatcher2(11)
    @JvmField val closeLabel: Callbacks = ActionDispatcher2(24)
    @JvmField val sendLabel: Callbacks = ActionDispatcher2(16)
    @JvmField val dialogHeader: nn0 = LabelRenderer(9)

    /** The selection handle's image for a radius (foundation's createHandleImage). */
    @JvmStatic fun buildOutline(scope: CacheDrawScope, radius: Float): OutlinePath = scope.handleImage(radius)
}

/** The handle's shape as an alpha image: a circle of the radius with its top-left quarter squared off. */
class OutlinePath(image: ImageBitmap) : ImageBitmap by image

/** Draws the handle image for a radius into an alpha bitmap of twice the radius square. */
private fun CacheDrawScope.handleImage(radius: Float): OutlinePath {
    // Rounds the radius up before doubling so the bitmap covers the whole circle: radius 10.3
    // gives 11 and a 22 by 22 image.
    val edge = ceil(radius).toInt() * 2
    // Alpha8 stores only coverage, so the black used below matters only as opaque.
    val image = ImageBitmap(edge, edge, ImageBitmapConfig.Alpha8)
    val canvas = Canvas(image)
    // Draws into the bitmap's canvas with this scope as density, sized to the bitmap rather than
    // the scope.
    CanvasDrawScope().draw(this, layoutDirection, canvas, Size(edge.toFloat(), edge.toFloat())) {
        // Clear blending first sets every pixel transparent.
        drawRect(Color.Black, size = size, blendMode = BlendMode.Clear)
        // Centred at (radius, radius), the circle touches the top and left edges.
        drawCircle(Color.Black, radius = radius, center = Offset(radius, radius))
        // The square with sides of one radius at the origin fills the circle's top-left quarter,
        // leaving a sharp corner there.
        drawRect(Color.Black, topLeft = Offset.Zero, size = Size(radius, radius))
    }
    return OutlinePath(image)
}
