/*
 * Builds pieces of the text selection handles: a tint filter made from packed colour bits and a
 * blend mode index, a record of what a handle reports to semantics, and a painter for the cursor
 * indicator bar. Colours arrive as Long and are reinterpreted bit for bit as a ULong Color, so the
 * sign of the long carries no meaning.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE") // the handle enums are internal to foundation

package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope

// Pieces of foundation's text selection handles (AndroidSelectionHandles) that its classes keep
// internal: the handle image's tint and the semantics value a handle reports.

/** A tint filter for the handle image: the color (packed Color bits) in the given blend mode's index. */
class ColorTint(color: Long, blendMode: Int) {
    /**
     * An index below 0 or above 28 falls back to SrcIn. For example, 5 maps to SrcIn, 12 to Plus,
     * and 40 falls back to SrcIn.
     */
    @JvmField val filter: ColorFilter = ColorFilter.tint(Color(color.toULong()), BLEND_MODES.getOrElse(blendMode) { BlendMode.SrcIn })

    companion object {
        // BlendMode's values in their index order
        private val BLEND_MODES = listOf(
            BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
            BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
            BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten,
            BlendMode.ColorDodge, BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
            BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color, BlendMode.Luminosity,
        )
    }
}

/** What a selection handle reports in semantics: which handle, where (packed Offset), its anchor and whether it shows. */
data class SessionKey(
    @JvmField val handle: androidx.compose.foundation.text.Handle, // named in full: unnamed.Handle would win over the internal import
    @JvmField val position: Long,
    @JvmField val anchor: SelectionHandleAnchor,
    @JvmField val visible: Boolean,
)

/** The cursor-handle indicator bar: a bar of the given height, inset from the top, across the width. */
object IndicatorPainter {
    @JvmStatic
    fun draw(scope: DrawScope, color: Long, height: Float, inset: Float) {
        // The bar starts at x 0, inset px below the top, and spans the full draw width. Height and
        // inset are in px, so an inset of 4 with a height of 2 covers y 4 to 6.
        scope.drawRect(Color(color.toULong()), topLeft = Offset(0f, inset), size = Size(scope.size.width, height))
    }
}
