/*
 * Lets vector icons be built in steps. A caller constructs the builder with size, viewport, tint
 * and mirroring settings, adds paths through the static addPath, and then calls build for the
 * ImageVector. Before a fill reaches the wrapped ImageVectorBuilder, a SolidBrush is turned into a
 * SolidColor of its color, and any other fill passes through unchanged. The two subclasses add no
 * behaviour of their own.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode

/** ImageVectorBuilder as the inline icon code calls it, its fill being the app's SolidBrush. */
open class VectorIconBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    /**
     * Every path goes into this one wrapped builder, so build returns all of the paths added since
     * construction.
     */
    private val builder = ImageVectorBuilder(
        name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        // Static so that Java can call it on the class; it reaches the private wrapped builder, so
        // each path lands in that icon.
        @JvmStatic
        fun addPath(builder: VectorIconBuilder, pathData: List<PathNode>, fill: Any?) =
            ImageVectorBuilder.addPath(builder.builder, pathData, if (fill is SolidBrush) SolidColor(fill.color) else fill)
    }
}

/** The same builder under the names GroupUi and EntityInsertHelper use. */
class VectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) : VectorIconBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask)

/**
 * Behaves exactly like VectorBuilder; every argument goes straight to the base class.
 */
class VectorImageBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) : VectorIconBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask)
