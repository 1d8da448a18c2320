/*
 * Places one tappable name label for each waypoint over a map box, by linear interpolation between
 * the edges of the visible bounds. Each label is measured so that the next composition can centre
 * it on its point. The measured sizes live in sizes, keyed by waypoint id and packed with width in
 * the high 32 bits and height in the low 32 bits. invoke is the entry point Compose calls with the
 * box scope.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * MapItemsOverlay's body: each waypoint in view gets a label at its place on the map (its share of
 * the visible region across width x height px), centred once measured; a tap hands it to callback.
 */
class MapItemsOverlayContent(
    private val items: List<Any?>,
    private val width: Float,
    private val height: Float,
    private val map: org.maplibre.android.maps.f,
    private val callback: jn0,
    private val sizes: ma3
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    /**
     * The bounds are read while composing, so the labels move only when this content recomposes.
     */
    private val content: @Composable (BoxWithConstraintsScope) -> Unit = {
        val bounds = map.c.e().j
        val lonSpan = bounds.longitudeEast - bounds.longitudeWest
        val latSpan = bounds.latitudeNorth - bounds.latitudeSouth
        if (lonSpan > 0.0 && latSpan > 0.0) {
            // This loop runs only when both spans are positive, so the divisions below never
            // divide by zero; items that are not Waypoints are skipped.
            for (item in items) {
                val pin = item as? Waypoint ?: continue
                // x grows from the west edge and y from the north edge. For example, west 10, east
                // 12 and width 1000 put longitude 11 at x 500.
                val x = ((pin.longitude - bounds.longitudeWest) / lonSpan * width).toFloat()
                val y = ((bounds.latitudeNorth - pin.latitude) / latSpan * height).toFloat()
                // Points outside the box are left out, even by a fraction of a pixel; points
                // exactly on an edge stay.
                if (x < 0f || y < 0f || x > width || y > height) continue
                val size = sizes.sizeOf(pin.id)
                // These are halves of the stored size: a label measured at 80 x 20 is shifted by
                // 40 and 10, so its middle lands on the point.
                val halfW = (size shr 32).toInt() / 2
                val halfH = (size and 0xFFFFFFFFL).toInt() / 2
                // onSizeChanged comes before background and padding, so the stored size includes
                // the padding and the centring covers the whole pill. clickable also comes before
                // padding, which makes the padding tappable.
                Text(
                    pin.name,
                    fontSize = 11.sp,
                    color = Color.White,
                    modifier = Modifier
                        .offset { IntOffset(x.toInt() - halfW, y.toInt() - halfH) }
                        .onSizeChanged { sizes.put(pin.id, (it.width.toLong() shl 32) or it.height.toLong()) }
                        .background(Color(0xCC263238), RoundedCornerShape(6.dp))
                        .clickable { callback.invoke(pin) }
                        .padding(horizontal = 6.dp, vertical = 2.dp)
                )
            }
        }
    }

    /**
     * Calls the stored lambda with the lowest changed bit set, which forces it to run.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed or 1)
    }
}
