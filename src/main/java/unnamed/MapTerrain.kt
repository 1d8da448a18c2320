/*
 * Builds two map-screen composables. TerrainView reads the live camera when a map exists, turns
 * each bearing into a start-to-destination segment and each listed person into a location, and
 * then calls MapScreenComposer.composeMap directly with the current composer. ElevationProfile
 * collects the view model's profile flow and keeps the map's high-point source in step with it. It
 * draws a card with a chart only when the profile has both a highest and a lowest height.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.maplibre.geojson.Feature
import org.maplibre.geojson.Point

/** The map screen's 3D terrain view and the elevation profile to the focused target. */
object MapTerrain {
    /**
     * The 3D terrain view of a place (MapScreenComposer.composeMap: the terrain page in a WebView,
     * kept up to date by MapSyncRoutine kind 8) at the map's zoom and bearing, with the group's
     * people, the bearing lines and their fixes and the waypoints; its button or Back closes it.
     */
    @Composable
    fun TerrainView(place: MapState, styleJson: String, regions: List<*>, map: org.maplibre.android.maps.f?, people: List<*>,
                    bearings: List<*>, fixes: List<*>, waypoints: List<*>, onClose: () -> Unit) {
        val camera = map?.d()
        // Each bearing as a line (latitude first), as the map's "bearings" source draws it.
        val lines = bearings.map { (it as TrackBearing).let { b -> listOf(Pair(b.latitude, b.longitude), GeoUtils.destinationPoint(b.latitude, b.longitude, b.bearing)) } }
        // With no map, the view opens at zoom 14 with bearing 0. People without a location are
        // dropped rather than passed as null.
        MapScreenComposer.composeMap(styleJson, regions, place.latitude, place.longitude, camera?.zoom ?: 14.0, camera?.bearing ?: 0.0,
            people.mapNotNullTo(ArrayList()) { (it as ListItem).location }, onClose, lines, fixes, waypoints, currentComposer, 0)
    }

    /**
     * The elevation profile from my fix to the selected waypoint or searched person
     * (MapViewModel.stopRequest), drawn by PolylineDrawer with its length, high and low; its high
     * point goes on the map's "profile-high-point" source.
     */
    @Composable
    fun ElevationProfile(viewModel: MapViewModel, writer: FeatureSourceWriter, style: org.maplibre.android.maps.l?) {
        val profile by viewModel.stopRequest.collectAsState()
        // Where the line runs highest (its first highest sample).
        val top = profile?.let { p -> p.highest?.let { p.points[p.heights.indexOf(it)] } }
        // This effect sits before the early returns, so it still runs when there is no profile. A
        // null top writes an empty list, which clears the high point from the map.
        LaunchedEffect(style, top) {
            style?.let { writer.update(it, "profile-high-point", listOfNotNull(top?.let { (lat, lon) -> Feature.fromGeometry(Point.fromLngLat(lon, lat)) })) }
        }
        val shown = profile ?: return
        val high = shown.highest ?: return
        val low = shown.lowest ?: return
        val units = remember { MapState() }
        // The chart's points: distance along the line and the height there, where the model has one.
        val points = remember(shown) { shown.distances.indices.filter { shown.heights[it] != null }.mapTo(ArrayList()) { ChartPoint(shown.distances[it], shown.heights[it]) } }
        // Rebuilt only when the profile changes, so recompositions caused by other state reuse the
        // same drawer.
        val drawer = remember(shown) { PolylineDrawer(points, ChartState(shown.lengthMeters, false, null), low, high) }
        Card(Modifier.fillMaxWidth()) {
            Text("Elevation · ${units.formatDistance(shown.lengthMeters)} · high ${units.formatAltitude(high)} · low ${units.formatAltitude(low)}",
                Modifier.padding(8.dp))
            Canvas(Modifier.fillMaxWidth().height(64.dp).padding(8.dp)) { drawer.k(this) }
        }
    }
}
