/*
 * Wraps ImageVector.Builder for Java callers. The constructor sets the name, dp size, viewport,
 * tint and auto-mirror. addPath adds filled paths, and build returns the finished vector, which
 * must come after every addPath because the builder is single use.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** ImageVector.Builder as the icon code calls it (tint colour and blend mode left to their defaults, mask 96). */
class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    @JvmField val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()), autoMirror = autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        /** addPath(pathData, fill = brush), the fill being a Compose Brush or the app's SolidColor. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, pathData: List<PathNode>, fill: Any?) {
            // A Brush passes through unchanged, the app's SolidColor becomes a Compose SolidColor
            // of the same packed colour, and anything else, null included, adds the path with no
            // fill.
            val brush = when (fill) {
                is Brush -> fill
                is SolidColor -> androidx.compose.ui.graphics.SolidColor(Color(fill.color.toULong()))
                else -> null
            }
            builder.builder.addPath(pathData, fill = brush)
        }
    }
}
