/*
 * Wraps one ImageVectorBuilder made from the vector's name, size, viewport, tint and mirroring
 * settings. Paths are added through the static a, and b turns the builder into the finished
 * ImageVector.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode

/** ImageVector.Builder under its short name: a = addPath(pathData, fill), b = build(). */
class aw0(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    private val builder = ImageVectorBuilder(
        name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask,
    )

    fun b(): ImageVector = builder.build()

    companion object {
        // This is static and takes the wrapper first, so Java callers can add a path without a
        // receiver; it reaches the wrapped builder directly.
        @JvmStatic
        fun a(builder: aw0, pathData: List<PathNode>, fill: Any?) = ImageVectorBuilder.addPath(builder.builder, pathData, fill)
    }
}
