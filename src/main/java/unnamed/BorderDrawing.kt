/*
 * A border is drawn by building or fetching a path and filling it over the content. A shape's
 * outline comes from a Size unpacked from a long, paths are combined by int-coded operations, and
 * the final fill happens in a draw lambda after the content is drawn. Rounded rectangles convert
 * between the app's form, with each corner radius packed into a long, and compose's. A spec's
 * drawCache starts null and is the only part of it that changes.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

// The pieces TaggedCallback kind 13 draws a border with: the border's settings and cache, the
// paths it combines, and the draw lambdas it hands to onDrawWithContent.

/** A border: width in dp, brush and shape, and the cache of the offscreen image a path-shaped border is drawn through. */
class BorderSpec(@JvmField val width: Float, @JvmField val brush: Brush, @JvmField val shape: BorderShape) {
    /**
     * Null until some user sets it, and the only field of a spec that can change.
     */
    @JvmField var drawCache: DrawCache? = null
}

/** A compose Shape, asked for its outline with a packed size (width high, height low). */
class BorderShape(private val shape: Shape) {
    fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): Outline =
        shape.createOutline(Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())), layoutDirection, density)
}

/** A path the border combines with others; compose's Path underneath. */
class Picture(@JvmField val path: Path) : () -> Path {
    /**
     * It returns the wrapped Path itself, so any change made through the result shows in this
     * Picture.
     */
    override fun invoke(): Path = path

    fun reset() = path.reset()

    fun getBounds(): Rect = path.getBounds()

    /** Sets this path to first combined with second: operation 0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference. */
    fun op(first: Picture, second: Picture, operation: Int): Boolean = path.op(
        first.path,
        second.path,
        when (operation) {
            0 -> PathOperation.Difference
            1 -> PathOperation.Intersect
            2 -> PathOperation.Union
            3 -> PathOperation.Xor
            else -> PathOperation.ReverseDifference
        },
    )

    companion object {
        /** Adds the rectangle bounds (its corner radii are not used). */
        @JvmStatic
        fun addRect(picture: Picture, bounds: RoundRect) {
            // Only the four edges are used, so the result always has square corners.
            picture.path.addRect(Rect(bounds.left, bounds.top, bounds.right, bounds.bottom))
        }

        @JvmStatic
        fun addRoundRect(picture: Picture, rect: RoundRect) {
            picture.path.addRoundRect(rect.toCompose())
        }
    }
}

object PictureFactory {
    /**
     * Each call makes a new, empty Path.
     */
    @JvmStatic
    fun create(): Picture = Picture(Path())
}

/** A generic outline's path as a Picture. */
class BorderOutline(outline: Outline.Generic) {
    @JvmField val source = Picture(outline.path)
}

/**
 * The border fills or strokes a path over the content: kind 10 fills a BorderOutline (a border
 * wider than half the shape), kind 9 fills a Picture built as outer minus inner round rect.
 */
class PictureCombiner(private val shape: Any, private val brush: Brush, private val kind: Byte) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        // Kind 10 unwraps the outline's Picture; for any other kind, shape must already be a
        // Picture, or the cast throws.
        val path = if (kind.toInt() == 10) (shape as BorderOutline).source else shape as Picture
        // The content is drawn first, so the border path is painted on top of it.
        scope.drawPath(path.path, DrawScopeCalls.composeBrush(brush))
    }
}

/** The cached image's bitmap config (ImageBitmapConfig's value), compared by value. */
data class SizeKey(@JvmField val value: Int)

/** The app's RoundRect (public fields, radii packed) from compose's, and back. */
object RoundRects {
    /**
     * The radii are kept as CornerRadius packed values, so toCompose restores them exactly.
     */
    @JvmStatic
    fun of(rect: androidx.compose.ui.geometry.RoundRect): RoundRect = RoundRect(
        rect.left, rect.top, rect.right, rect.bottom,
        rect.topLeftCornerRadius.packedValue, rect.topRightCornerRadius.packedValue,
        rect.bottomRightCornerRadius.packedValue, rect.bottomLeftCornerRadius.packedValue,
    )

    /** A rectangle as a RoundRect with square corners. */
    @JvmStatic
    fun of(rect: Rect): RoundRect = RoundRect(rect.left, rect.top, rect.right, rect.bottom, 0L, 0L, 0L, 0L)

    /** True when all four corners have the same radius and each corner is circular (x equals y). */
    @JvmStatic
    fun isSimple(rect: RoundRect): Boolean {
        val radius = rect.topLeftCornerRadius
        // This compares packed bits, and the last test checks that the x half equals the y half;
        // for example, 8f by 8f on every corner is simple, but 8f by 4f is not.
        return radius == rect.topRightCornerRadius && radius == rect.bottomRightCornerRadius &&
            radius == rect.bottomLeftCornerRadius && (radius ushr 32).toInt() == radius.toInt()
    }
}

/**
 * Rebuilds each CornerRadius from its packed long, reversing RoundRects.of.
 */
fun RoundRect.toCompose(): androidx.compose.ui.geometry.RoundRect = androidx.compose.ui.geometry.RoundRect(
    left, top, right, bottom,
    CornerRadius(topLeftCornerRadius), CornerRadius(topRightCornerRadius),
    CornerRadius(bottomRightCornerRadius), CornerRadius(bottomLeftCornerRadius),
)
