/*
 * Fills an outline on a draw scope with a colour given as a raw Long.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope

/** DrawScope.drawOutline(outline, color) with the packed colour. */
object NodePainter {
    /**
     * The Long's bits are used unchanged as Color's packed value, so an ARGB int widened to Long
     * gives a different colour.
     */
    @JvmStatic fun paint(scope: DrawScope, outline: Outline, color: Long) = scope.drawOutline(outline, Color(color.toULong()))
}
