/*
 * Keeps, for each GeoJSON source id, a short history of the points and revision last written to
 * it, with the map and the time of each write. It also holds one shared timestamp of the last
 * reload. record appends a write and trims the history, and readers take the list and the
 * timestamp as they are.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import org.maplibre.android.geometry.LatLng

/**
 * What the app last wrote into each GeoJSON source of the map (by source id): which map, the
 * points written, and the revision the features carry in their "rev" property. StaleMapReloader
 * compares it with what the sources hold to notice a map that stopped drawing.
 */
class MapCache {
    /** One write: the features of revision [revision] put into a source of [map] at [updatedAt]. */
    class Revision(
        @JvmField val map: org.maplibre.android.maps.l,
        @JvmField val points: List<LatLng>,
        @JvmField val revision: Long,
        @JvmField val updatedAt: Long,
    )

    /** The recent writes per source id, oldest first. */
    val entries: MutableMap<String, List<Revision>> = ConcurrentHashMap()

    /** When the map was last reloaded for not drawing (shared so reloads stay rare). */
    @Volatile
    var lastReloadAt: Long = 0L

    /** Records a write of [points] as [revision] of [sourceId]; only the last [KEEP] writes are kept. */
    fun record(map: org.maplibre.android.maps.l, sourceId: String, points: List<LatLng>, revision: Long) {
        val write = Revision(map, points, revision, System.currentTimeMillis())
        // A new list is built on every write, so a reader holding an entry never sees it change.
        // With KEEP at 8, the ninth write to a source drops that source's oldest write.
        entries[sourceId] = ((entries[sourceId] ?: emptyList()) + write).takeLast(KEEP)
    }

    companion object {
        const val KEEP = 8
    }
}
