/*
 * Small helpers for the overlay style: the shared set of collection names, a label layer id built
 * from a collection name, and icons painted in code and registered as style images.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import org.maplibre.android.maps.l

/** The overlay style's helpers (MapOverlay.kt): label sources and the drawn POI icons. */
object MapOverlayKt {
    /** The collections that get a label source of their own, as GroupMapKt syncs them. */
    @JvmField val SyncCollectionNames: Set<String> = GroupMapKt.SyncCollectionNames

    /** The id of the label source of a collection: "waypoints" -> "waypoints-labels". */
    @JvmStatic fun labelLayerId(collection: String): String = "$collection-labels"

    /** Draws an icon with the painter (canvas, paint) on a 36 x 36 bitmap and adds it to the style under the name. */
    @JvmStatic fun addDrawnIconImage(style: l, name: String, painter: Function2<Canvas, Paint, *>) {
        // The bitmap is 36 by 36 pixels whatever the screen density, with an alpha channel so
        // unpainted pixels stay transparent. Painting finishes before the bitmap is stored under
        // the name.
        val bitmap = Bitmap.createBitmap(36, 36, Bitmap.Config.ARGB_8888)
        painter.invoke(Canvas(bitmap), Paint(Paint.ANTI_ALIAS_FLAG))
        style.images[name] = bitmap
    }
}
