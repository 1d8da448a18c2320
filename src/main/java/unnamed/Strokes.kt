/*
 * Builds a Compose Stroke from integer codes for cap and join. Codes 1 and 2 pick a Round or
 * Square cap and a Round or Bevel join, and any other code gives Butt or Miter.
 */
package unnamed

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

/** Stroke(width, miter, cap, join) as lowered with Kotlin's default mask (a set bit takes the default; no path effect). */
object Strokes {
    /**
     * For example, stroke(3f, 0f, 1, 2, 2) keeps width 3, takes the default miter, and gives a
     * round cap with a bevel join.
     */
    @JvmStatic
    fun stroke(width: Float, miter: Float, cap: Int, join: Int, mask: Int): Stroke = Stroke(
        width = if (mask and 1 != 0) Stroke.HairlineWidth else width,
        miter = if (mask and 2 != 0) Stroke.DefaultMiter else miter,
        cap = if (mask and 4 != 0) Stroke.DefaultCap else when (cap) {
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        },
        join = if (mask and 8 != 0) Stroke.DefaultJoin else when (join) {
            1 -> StrokeJoin.Round
            2 -> StrokeJoin.Bevel
            else -> StrokeJoin.Miter
        },
    )
}
