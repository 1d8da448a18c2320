/*
 * Forwards draw calls to a DrawScope for callers that pass colours, offsets, sizes and corner
 * radii as packed longs, plus an int mask that picks which arguments fall back to their defaults.
 * Each method unpacks the longs into Color, Offset, Size or CornerRadius, checks the mask bit by
 * bit, then makes one DrawScope call. The overload that takes the app's Brush turns it into a
 * compose SolidColor. It also gets the Path from whatever supplies it, then hands both to the
 * compose-brush overload.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * DrawScope's draw calls as they were lowered with Kotlin's default mask (a set bit takes the
 * parameter's default). The blend mode is never passed: where its bit is clear the call is the
 * border's, which clears (Clear) or cuts out (DstOut) what it draws.
 */
object DrawScopeCalls {
    @JvmStatic
    fun drawPath(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) {
        // Bit 4 sets alpha back to 1, bit 8 or a null style gives Fill, and bit 32 keeps the
        // default blend mode, otherwise DstOut. Example: mask 44 (4 + 8 + 32) draws an opaque
        // filled path with the normal blend mode, whatever alpha and style were passed.
        scope.drawPath(path, brush,
            alpha = if (mask and 4 != 0) 1.0f else alpha,
            style = if (mask and 8 != 0 || style == null) Fill else style,
            blendMode = if (mask and 32 != 0) DrawScope.DefaultBlendMode else BlendMode.DstOut)
    }

    /**
     * drawPath with the app's Brush (a SolidColor) and the path given as a Path or as what supplies
     * one (the border's Picture).
     */
    @JvmStatic
    fun drawPath(scope: DrawScope, path: Any, brush: unnamed.Brush, alpha: Float, style: DrawStyle?, mask: Int) {
        @Suppress("UNCHECKED_CAST")
        val target = path as? Path ?: (path as () -> Path).invoke()
        drawPath(scope, target, composeBrush(brush), alpha, style, mask)
    }

    /** The app's Brush as compose's: a SolidColor of the same packed colour. */
    @JvmStatic
    fun composeBrush(brush: unnamed.Brush): Brush =
        androidx.compose.ui.graphics.SolidColor(Color((brush as unnamed.SolidColor).color.toULong()))

    @JvmStatic
    fun drawPath(scope: DrawScope, path: Path, color: Long, style: DrawStyle?, mask: Int) {
        // Bit 8 or a null style draws filled; this overload never passes alpha or a blend mode, so
        // both always take DrawScope's defaults.
        scope.drawPath(path, Color(color.toULong()), style = if (mask and 8 != 0 || style == null) Fill else style)
    }

    @JvmStatic
    fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) {
        // Bit 2 puts the rectangle at the origin instead of unpacking topLeft.
        val offset = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
        // Bit 4 sizes the rectangle to reach the scope's far edges from its offset; for example, a
        // 100x50 scope with offset (10, 5) gives 90x45. Bit 8 sets alpha back to 1. Without bit 64
        // the rectangle is drawn with Clear, which erases what lies under it.
        scope.drawRect(Color(color.toULong()), offset,
            if (mask and 4 != 0) Size(scope.size.width - offset.x, scope.size.height - offset.y) else Size(size),
            alpha = if (mask and 8 != 0) 1.0f else alpha,
            blendMode = if (mask and 64 != 0) DrawScope.DefaultBlendMode else BlendMode.Clear)
    }

    @JvmStatic
    fun drawRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
        // Offset and size come from bits 2 and 4, as in the colour overload.
        val offset = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
        // Bit 8 sets alpha back to 1, and bit 16 or a null style fills; no blend mode is passed,
        // so the default always applies.
        scope.drawRect(brush, offset,
            if (mask and 4 != 0) Size(scope.size.width - offset.x, scope.size.height - offset.y) else Size(size),
            alpha = if (mask and 8 != 0) 1.0f else alpha,
            style = if (mask and 16 != 0 || style == null) Fill else style)
    }

    @JvmStatic
    fun drawRoundRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, mask: Int) {
        // Offset and size follow bits 2 and 4 as in drawRect.
        val offset = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
        // Bit 8 sets the corner radius to zero, which gives square corners, and bit 32 or a null
        // style fills.
        scope.drawRoundRect(brush, offset,
            if (mask and 4 != 0) Size(scope.size.width - offset.x, scope.size.height - offset.y) else Size(size),
            if (mask and 8 != 0) CornerRadius.Zero else CornerRadius(cornerRadius),
            style = if (mask and 32 != 0 || style == null) Fill else style)
    }
}
