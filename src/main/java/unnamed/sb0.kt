/*
 * Lets Java draw code use DrawScope with colours, sizes and offsets passed as packed Longs, which
 * are wrapped back into Color and Offset before each call.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.dp

/**
 * DrawScope under its R8 name, for Java: A = Density.toPx of a Dp, d = size (packed), D0 and h0 =
 * drawPath and drawCircle with a solid colour as lowered with the default mask (a set bit takes
 * the parameter's default).
 */
object sb0 {
    @JvmStatic fun A(scope: DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }

    @JvmStatic fun d(scope: DrawScope): Long =
        (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun D0(scope: DrawScope, path: Path, color: Long, style: DrawStyle?, mask: Int) {
        // Mask 8 or a null style draws the path filled; otherwise the given style is used.
        scope.drawPath(path, Color(color.toULong()), style = if (mask and 8 != 0 || style == null) Fill else style)
    }

    @JvmStatic
    fun h0(scope: DrawScope, color: Long, radius: Float, center: Long, mask: Int) {
        // Mask 2 makes the radius half the smaller side, e.g. 40 for an 80×120 area, and mask 4
        // centres the circle in the area.
        scope.drawCircle(Color(color.toULong()),
            if (mask and 2 != 0) scope.size.minDimension / 2.0f else radius,
            if (mask and 4 != 0) scope.center else Offset(center))
    }
}
