package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyletor.MainActivity
import org.maplibre.android.maps.l
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.FeatureCollection
import java.util.Locale

/**
 * The map screen's helpers (GroupMap.kt): the GeoJSON sources the overlays sync, the sheet and
 * detail panels under the map, the offline-maps rows and the profile chart's axes.
 */
object GroupMapKt {
    /** The collections whose features get a label source of their own (MapOverlayKt.labelLayerId). */
    @JvmField val SyncCollectionNames: Set<String> = linkedSetOf("waypoints", "bearing-fixes", "group-places", "trackers", "people")
    @JvmField val syncCollectionNames: Set<String> = SyncCollectionNames
    @JvmField val set: Set<String> = SyncCollectionNames
    @JvmField val ids: Set<String> = SyncCollectionNames

    /** The style's GeoJSON source with this id, or null while the style has none (or another kind). */
    @JvmStatic fun findGeoJsonSource(style: l, id: String): GeoJsonSource? = style.getSource(id) as? GeoJsonSource

    /** Replaces the features of the source with this id; a style without that source is left as it is. */
    @JvmStatic fun updateGeoJsonSource(style: l, id: String, features: FeatureCollection) {
        findGeoJsonSource(style, id)?.setGeoJson(features)
    }

    @JvmStatic fun setShowTiles(state: MutableState<Boolean>, show: Boolean) { state.value = show }
    @JvmStatic fun setShowOverlay(state: MutableState<Boolean>, show: Boolean) { state.value = show }
    @JvmStatic fun setShowDownloads(state: MutableState<Boolean>, show: Boolean) { state.value = show }

    @JvmStatic fun readFlagValue(state: State<*>): Boolean = state.value == true
    @JvmStatic fun isStateSet(state: State<*>): Boolean = state.value == true

    /** "us-co_front-range" -> "Us Co Front Range": a region id read as a name. */
    @JvmStatic fun humanizeLabel(id: String): String =
        id.split('-', '_', ' ').filter { it.isNotEmpty() }
            .joinToString(" ") { w -> w.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() } }

    /** A note as a map label: one line, inner runs of space collapsed, at most 40 characters. */
    @JvmStatic fun sanitizeText(text: String): String {
        val line = text.trim().replace(Regex("\\s+"), " ")
        return if (line.length > 40) line.take(39) + "…" else line
    }

    /** The chart's x for a distance: 0..maxX spread over the width. */
    @JvmStatic fun xPosition(chart: ChartState, scope: DrawScope, x: Double): Float =
        if (chart.maxX <= 0.0) 0f else (x / chart.maxX * scope.size.width).toFloat()

    /** The chart's y for a height: min at the bottom edge, max at the top. */
    @JvmStatic fun yPosition(scope: DrawScope, min: Double, max: Double, value: Double): Float {
        val height = scope.size.height
        val span = max - min
        return if (span <= 0.0) height / 2f else (height - (value - min) / span * height).toFloat()
    }

    /**
     * The map screen: where I am, the group's link and the unread count, over the map area, with the
     * map toolbar (ColorConverter.MapToolbar) opening the group sheet (also opened by a join link,
     * `rallyPointRequest`), the chat (also opened by a notification: `sheetVisible`, `routeRequest`),
     * the offline maps (whose "Get more maps" picks map cells to download here) and Find (the places
     * and trips); the settings open from their icon (SheetContentRenderer 10).
     */
    @JvmStatic @Composable
    fun MapContent(viewModel: MapViewModel) {
        val status by viewModel.connectionStatus.collectAsState(null)
        val unread by viewModel.unreadTotal.collectAsState(0)
        val fix by viewModel.locationFlow.collectAsState(null)
        val joinLink by viewModel.rallyPointRequest.collectAsState()
        val chatOpen by viewModel.sheetVisible.collectAsState()
        val picking by viewModel.editing.collectAsState()
        val picked by viewModel.selectedSketches.collectAsState()
        var groupOpen by remember { mutableStateOf(false) }
        var mapsOpen by remember { mutableStateOf(false) }
        var placesOpen by remember { mutableStateOf(false) }
        var settingsOpen by remember { mutableStateOf(false) }
        // A tracker picked by its alert's notification (open=tracker:N) shows at its last position.
        val pickedTracker by viewModel.pickedPoint.collectAsState()
        val trackers by remember(viewModel) { GroupScreen.trackersOf(viewModel) }.collectAsState(emptyList<KeyData>())
        LaunchedEffect(pickedTracker, trackers) {
            val tracker = (trackers as List<*>).filterIsInstance<KeyData>().firstOrNull { it.id == pickedTracker } ?: return@LaunchedEffect
            viewModel.pickedPoint.value = null
            val lat = tracker.latitude
            val lon = tracker.longitude
            if (lat != null && lon != null) viewModel.trackerName.value = MapState(tracker.name, lat, lon)
        }
        val online by viewModel.radio.onlineMembers.collectAsState()
        val context = LocalContext.current
        val activity = context as? MainActivity
        val granted = activity?.locationGranted?.collectAsState()?.value == true
        Box(Modifier.fillMaxSize()) {
            // Center on me asks for the location permission until it is given; the plain map has no
            // camera to move.
            ColorConverter.MapToolbar(granted, online.size, (unread as? Number)?.toInt() ?: 0,
                ym0 { if (!granted) activity?.requestLocationPermissions() }, ym0 { groupOpen = true },
                ym0 { viewModel.sheetVisible.value = true }, ym0 { mapsOpen = true }, ym0 { placesOpen = true },
                Modifier.align(Alignment.TopEnd).padding(12.dp), currentComposer, 0)
            Column(Modifier.padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("Map", fontSize = 20.sp, fontWeight = FontWeight.Bold)
                    IconButton({ settingsOpen = true }) { SheetContentRenderer(10).invoke(currentComposer, 0) }
                }
                if (picking) {
                    // Picking map cells: download the picked ones (RadioActionInvoker kind 12) or stop (11).
                    Text("${picked.size} map cells picked", fontSize = 13.sp)
                    Row {
                        TextButton({ RadioActionInvoker(viewModel, 12).invoke() }, enabled = picked.isNotEmpty()) { Text("Download") }
                        TextButton({ RadioActionInvoker(viewModel, 11).invoke() }) { Text("Cancel") }
                    }
                }
                val here = fix as? GpsLocation
                Text(if (here == null) "Waiting for GPS" else formatLatLon(here.latitude, here.longitude))
                if (status != null) Text("Group: $status", fontSize = 13.sp)
                if (unread is Number && (unread as Number).toInt() > 0) Text("$unread unread", fontSize = 13.sp)
            }
            // A place opened from a link (bcm://p?ll=…&n=…, https://…/p#…) or a list shows until it is closed.
            val place = viewModel.trackerName.collectAsState().value as? MapState
            if (place != null) {
                Card(Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(12.dp)) {
                    Column(Modifier.padding(12.dp)) {
                        Text(place.name ?: "Shared place", fontSize = 18.sp, fontWeight = FontWeight.Bold)
                        Text(formatLatLon(place.latitude, place.longitude), fontSize = 13.sp)
                        Row {
                            // Shared as text with its coordinates and links (MultiActionCoroutine kind 24).
                            TextButton({ MultiActionCoroutine(context, place, viewModel, 24.toByte()).invoke() }) { Text("Share") }
                            TextButton({ viewModel.trackerName.value = null }) { Text("Close") }
                        }
                    }
                }
            }
        }
        if (groupOpen || joinLink != null) {
            GroupScreen.GroupSheet(viewModel, joinLink) {
                groupOpen = false
                viewModel.rallyPointRequest.value = null
            }
        }
        if (mapsOpen) RegionListKt.OfflineMapsSheet(viewModel) { mapsOpen = false }
        if (placesOpen) PlacesScreen.PlacesSheet(viewModel) { placesOpen = false }
        if (settingsOpen) {
            // Map layers are the offline maps' choice of map; my radio is the group sheet's Radios tab.
            SettingsScreens.SettingsSheet(viewModel, { settingsOpen = false; mapsOpen = true },
                { settingsOpen = false; groupOpen = true }, { settingsOpen = false; groupOpen = true }) { settingsOpen = false }
        }
        if (chatOpen) {
            ConversationScreens.ChatSheet(viewModel) {
                viewModel.sheetVisible.value = false
                viewModel.routeRequest.value = null
            }
        }
    }

    /** The sheet of a picked person or place: name, detail, position, and its two actions. */
    @JvmStatic @Composable
    fun ShowPinSheet(viewModel: MapViewModel, title: String, subtitle: String?, location: GpsLocation?,
                     onNavigate: Function0<*>, onDismiss: Function0<*>) {
        Card(Modifier.fillMaxWidth().padding(12.dp)) {
            Column(Modifier.padding(12.dp)) {
                Text(title, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                if (!subtitle.isNullOrBlank()) Text(subtitle, fontSize = 13.sp, color = MutedText)
                if (location != null) Text(formatLatLon(location.latitude, location.longitude), fontSize = 13.sp)
                Row {
                    TextButton({ onNavigate.invoke() }) { Text("Navigate") }
                    TextButton({ onDismiss.invoke() }) { Text("Close") }
                }
            }
        }
    }

    /** My GPS fix under the map, with locate, camera, layers and the two panel buttons. */
    @JvmStatic @Composable
    fun ShowGpsDetails(location: GpsLocation?, zoom: Double?, intervalMs: Long, onLocate: Function0<*>,
                       markerSelected: Boolean, onCamera: Function0<*>, onLayers: Function0<*>?,
                       onFirst: Function0<*>, onSecond: Function0<*>) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp)) {
                Text("My position", fontWeight = FontWeight.Bold)
                Text(gpsLine(location, intervalMs), fontSize = 13.sp)
                if (zoom != null) Text("Zoom " + String.format(Locale.ROOT, "%.1f", zoom), fontSize = 12.sp, color = MutedText)
                Row {
                    TextButton({ onLocate.invoke() }) { Text("Mark my location") }
                    TextButton({ onCamera.invoke() }) { Text(if (markerSelected) "Go to marker" else "Center") }
                    if (onLayers != null) TextButton({ onLayers.invoke() }) { Text("Layers") }
                }
                Row {
                    TextButton({ onFirst.invoke() }) { Text("Track") }
                    TextButton({ onSecond.invoke() }) { Text("Bearings") }
                }
            }
        }
    }

    /**
     * A dropped pin's panel: where it is, its tags, and what can be done with it. The screen calls
     * it with one changed mask for its fifteen arguments, so the panel runs as a composable slot.
     */
    @JvmStatic
    fun ShowDroppedPinDetails(pin: Any?, location: GpsLocation?, zoom: Double?, intervalMs: Long, loading: Boolean,
                              onToggleProfile: Function0<*>, tags: List<*>, onTag: Function3<*, *, *, *>,
                              onSelect: Function0<*>, onRetry: Function0<*>, onOpen: Function0<*>,
                              onShare: Function0<*>, panelVisible: Boolean, onPanel: Function0<*>,
                              onRemove: Function0<*>, composer: Composer, changed: Int) {
        val panel: @Composable () -> Unit = {
            DroppedPinPanel(pin, location, intervalMs, loading, tags, panelVisible,
                listOf("Save" to onSelect, "Share" to onShare, "Open" to onOpen, "Remove" to onRemove),
                listOf("Profile" to onToggleProfile, "Retry" to onRetry, (if (panelVisible) "Hide details" else "Details") to onPanel))
        }
        @Suppress("UNCHECKED_CAST")
        (panel as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }

    @Composable
    private fun DroppedPinPanel(pin: Any?, location: GpsLocation?, intervalMs: Long, loading: Boolean, tags: List<*>,
                                panelVisible: Boolean, firstRow: List<Pair<String, Function0<*>>>,
                                secondRow: List<Pair<String, Function0<*>>>) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp)) {
                Text("Dropped pin", fontWeight = FontWeight.Bold)
                Text(pin.toString(), fontSize = 13.sp)
                Text(gpsLine(location, intervalMs), fontSize = 12.sp, color = MutedText)
                if (loading) LinearProgressIndicator(Modifier.fillMaxWidth())
                if (tags.isNotEmpty()) Text("Tags: " + tags.joinToString(", "), fontSize = 12.sp)
                for (row in listOf(firstRow, secondRow)) {
                    Row { for ((label, action) in row) TextButton({ action.invoke() }) { Text(label) } }
                }
            }
        }
    }

    /** The card shown while nothing is picked: my fix and the panel buttons. */
    @JvmStatic @Composable
    fun renderCardContent(location: GpsLocation?, hasMarker: Boolean, onPanel: Function0<*>, onCamera: Function0<*>,
                          onFirst: Function0<*>, onSecond: Function0<*>) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp)) {
                Text(gpsLine(location, 0L), fontSize = 13.sp)
                Row {
                    TextButton({ onPanel.invoke() }) { Text("Details") }
                    if (hasMarker) TextButton({ onCamera.invoke() }) { Text("Go to marker") }
                    TextButton({ onFirst.invoke() }) { Text("Track") }
                    TextButton({ onSecond.invoke() }) { Text("Bearings") }
                }
            }
        }
    }

    /** The terrain line above a picked place: what the terrain says there, and whether I'm tracking. */
    @JvmStatic @Composable
    fun showTerrainInfo(terrain: Any?, position: Any?, tracking: Boolean) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
            Text(terrain?.toString() ?: "Loading terrain…", fontSize = 12.sp, color = MutedText)
            if (tracking) Text("Recording a trip", fontSize = 12.sp, color = MutedText)
        }
    }

    /** A recorded trip's times and its day summaries; a tap on a day passes it on, the button closes. */
    @JvmStatic @Composable
    fun renderTimestampList(record: Any?, daySummaries: List<*>, onDay: Function1<Any?, *>, onClose: Function0<*>) {
        Column(Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            if (record != null) Text(record.toString(), fontWeight = FontWeight.Bold)
            if (daySummaries.isEmpty()) Text("No days recorded yet.", fontSize = 13.sp, color = MutedText)
            for (day in daySummaries) {
                Text(day.toString(), Modifier.fillMaxWidth().clickable { onDay.invoke(day) }.padding(vertical = 6.dp))
            }
            TextButton({ onClose.invoke() }) { Text("Close") }
        }
    }

    /** The offline download's state: progress, its message, and stop / retry. */
    @JvmStatic @Composable
    fun renderMapStatus(state: MapDownloadState, onCancel: Function0<*>, onRetry: Function0<*>) {
        Column(Modifier.fillMaxWidth().padding(12.dp)) {
            val total = state.totalBytes
            Text(if (total > 0) "Downloaded ${state.downloadedBytes / 1048576} of ${total / 1048576} MB"
                 else "Downloaded ${state.downloadedBytes / 1048576} MB")
            if (state.isActive) LinearProgressIndicator(
                { if (total > 0) (state.downloadedBytes.toFloat() / total).coerceIn(0f, 1f) else 0f },
                Modifier.fillMaxWidth())
            state.message?.let { Text(it, fontSize = 13.sp, color = MutedText) }
            Row {
                if (state.isActive) TextButton({ onCancel.invoke() }) { Text("Stop") }
                else TextButton({ onRetry.invoke() }) { Text("Retry") }
            }
        }
    }

    /** A share choice: title, what it holds, and a tap to share it. */
    @JvmStatic @Composable
    fun renderShareRow(title: String, subtitle: String, onClick: Function0<*>) {
        Column(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(vertical = 8.dp)) {
            Text(title, fontWeight = FontWeight.Medium)
            Text(subtitle, fontSize = 13.sp, color = MutedText)
        }
    }

    /** A map choice in the offline-maps list: picked or not, its name and size, and an optional remove. */
    @JvmStatic @Composable
    fun showSelectableItem(icon: ImageVector, selected: Boolean, title: String, subtitle: String,
                           onClick: Function0<*>, current: Boolean = false, onRemove: Function0<*>? = null) {
        Row(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected, { onClick.invoke() })
            Icon(icon, null)
            Spacer(Modifier.width(8.dp))
            Column(Modifier.weight(1f)) {
                Text(if (current) "$title (you're here)" else title, fontWeight = FontWeight.Medium)
                Text(subtitle, fontSize = 13.sp, color = MutedText)
            }
            if (onRemove != null) TextButton({ onRemove.invoke() }) { Text("Remove") }
        }
    }

    private val MutedText = Color(0xFF757575)

    private fun formatLatLon(lat: Double, lon: Double): String = String.format(Locale.ROOT, "%.5f, %.5f", lat, lon)

    private fun gpsLine(location: GpsLocation?, intervalMs: Long): String {
        if (location == null) return "Waiting for GPS"
        val accuracy = location.accuracy?.let { " ±" + it.toInt() + " m" } ?: ""
        val every = if (intervalMs > 0) " · every ${intervalMs / 1000} s" else ""
        return formatLatLon(location.latitude, location.longitude) + accuracy + every
    }
}
