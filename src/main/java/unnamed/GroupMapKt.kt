/*
 * Holds the map screen's composables and helpers. MapContent collects the view model's and radio
 * session's flows, keeps the rest in remembered state holders, passes them all by position to one
 * MapOverlayContent and runs it in the current composer. The other composables are cards and rows
 * shown under the map; they only show text and buttons and hand each tap to the callback passed
 * in. They share MutedText, formatLatLon and gpsLine for their secondary lines. The static helpers
 * write features into GeoJSON sources, turn region ids and notes into labels, and place distances
 * and heights on a chart's drawing area.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyletor.MainActivity
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import org.maplibre.android.maps.l
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.FeatureCollection

/**
 * The map screen's helpers (GroupMap.kt): the GeoJSON sources the overlays sync, the sheet and
 * detail panels under the map, the offline-maps rows and the profile chart's axes.
 */
object GroupMapKt {
    /** The collections whose features get a label source of their own (MapOverlayKt.labelLayerId). */
    @JvmField val SyncCollectionNames: Set<String> = linkedSetOf("waypoints", "bearing-fixes", "group-places", "trackers", "people")
    /**
     * These three are the same ordered set object as SyncCollectionNames under other names, not
     * copies, so all keep its insertion order.
     */
    @JvmField val syncCollectionNames: Set<String> = SyncCollectionNames
    @JvmField val set: Set<String> = SyncCollectionNames
    @JvmField val ids: Set<String> = SyncCollectionNames

    /** The style's GeoJSON source with this id, or null while the style has none (or another kind). */
    @JvmStatic fun findGeoJsonSource(style: l, id: String): GeoJsonSource? = style.getSource(id) as? GeoJsonSource

    /** Replaces the features of the source with this id; a style without that source is left as it is. */
    @JvmStatic fun updateGeoJsonSource(style: l, id: String, features: FeatureCollection) {
        // A missing source and a source of another kind both give null here, so the call does
        // nothing for them.
        findGeoJsonSource(style, id)?.setGeoJson(features)
    }

    /**
     * Plain writes that Java callers can make; as with any MutableState write, composables reading
     * the flag are recomposed.
     */
    @JvmStatic fun setShowTiles(state: MutableState<Boolean>, show: Boolean) { state.value = show }
    @JvmStatic fun setShowOverlay(state: MutableState<Boolean>, show: Boolean) { state.value = show }
    @JvmStatic fun setShowDownloads(state: MutableState<Boolean>, show: Boolean) { state.value = show }

    /**
     * Both checks read true only for a Boolean true; null or a value of another type gives false.
     */
    @JvmStatic fun readFlagValue(state: State<*>): Boolean = state.value == true
    @JvmStatic fun isStateSet(state: State<*>): Boolean = state.value == true

    /** "us-co_front-range" -> "Us Co Front Range": a region id read as a name. */
    @JvmStatic fun humanizeLabel(id: String): String =
        id.split('-', '_', ' ').filter { it.isNotEmpty() }
            .joinToString(" ") { w -> w.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() } }

    /** A note as a map label: one line, inner runs of space collapsed, at most 40 characters. */
    @JvmStatic fun sanitizeText(text: String): String {
        // trim drops space at both ends, and the regex turns every run of whitespace, including
        // newlines and tabs, into one space, so a multi-line note becomes one line.
        val line = text.trim().replace(Regex("\\s+"), " ")
        // A line longer than 40 keeps 39 characters plus the ellipsis, so a 45-character line
        // becomes 40. A line of exactly 40 is left whole.
        return if (line.length > 40) line.take(39) + "…" else line
    }

    /** The chart's x for a distance: 0..maxX spread over the width. */
    @JvmStatic fun xPosition(chart: ChartState, scope: DrawScope, x: Double): Float =
        if (chart.maxX <= 0.0) 0f else (x / chart.maxX * scope.size.width).toFloat()

    /** The chart's y for a height: min at the bottom edge, max at the top. */
    @JvmStatic fun yPosition(scope: DrawScope, min: Double, max: Double, value: Double): Float {
        val height = scope.size.height
        val span = max - min
        // Values are measured up from the bottom: with min 100, max 300, value 200 and height 400,
        // the result is 400 - 0.5 * 400 = 200. A zero or negative span puts every point at
        // mid-height. Values outside min..max are not clamped, so they land beyond the edges.
        return if (span <= 0.0) height / 2f else (height - (value - min) / span * height).toFloat()
    }

    /**
     * The map screen: the first commit's MapOverlayContent (the sheet MapScreen over the body
     * MapScreenContent) with its state holders, fed from the view model's flows. The comments name
     * MapOverlayContent's parameters where what is passed is not plain from them.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @Composable
    fun MapContent(viewModel: MapViewModel) {
        val context = LocalContext.current
        // True only when the context is a MainActivity and its permission flow currently holds
        // true; any other context reads as not granted.
        val granted = (context as? MainActivity)?.locationGranted?.collectAsState()?.value == true
        val session = viewModel.radio
        // Each collectAsState subscribes in composition, so a new emission recomposes MapContent
        // and rebuilds the overlay's arguments.
        val names by session.members.collectAsState()
        val online by session.onlineMembers.collectAsState()
        val lastSeen by session.lastSeen.collectAsState()
        val fixes by session.positions.collectAsState()
        val unread by viewModel.unreadTotal.collectAsState()
        val recent by viewModel.recentPositions.collectAsState()
        val manager = viewModel.app.components.offlineMaps
        val installs by viewModel.app.mapDownloader.events.changes.collectAsState()
        val regions = held(emptyList<RegionInfo>())
        // Keyed on installs, so each change event from the downloader relaunches the effect and
        // lists the regions again on the IO dispatcher. The result replaces regions and triggers a
        // recomposition. Until the first listing ends, regions is the empty list.
        LaunchedEffect(installs) { regions.value = withContext(Dispatchers.IO) { manager.listRegions() } }
        // held stores Any?, hence the cast. Regions with no TileLookup entry are dropped, and the
        // set removes repeats.
        val installed = (regions.value as List<RegionInfo>).mapNotNull { TileLookup.findTile(it.id) }.toSet()
        val style by manager.activeStyle.collectAsState()
        // remember keyed on viewModel keeps the same flow across recompositions, so collection is
        // not restarted. Until the first emission, the trackers read as an empty list.
        val trackers = remember(viewModel) { GroupScreen.trackersOf(viewModel) }.collectAsState(emptyList<KeyData>())
        // page is passed twice to MapOverlayContent, and the sheet's collapse flag is set from it
        // on every recomposition.
        val page = held(Page.NONE)
        val gps = viewModel.profileState.collectAsState()
        val bearings = viewModel.messageThreads.collectAsState()
        val feed by viewModel.messageFeed.collectAsState()
        val settings by viewModel.groupSettings.collectAsState()
        // Screen size in dp, taken from the current configuration so it follows its changes.
        val width = LocalConfiguration.current.screenWidthDp.toFloat()
        val height = LocalConfiguration.current.screenHeightDp.toFloat()
        // collapsed: the sheet drops out of sight while a page covers the map, so the page's own controls show
        val overlay = MapOverlayContent(0f, rememberBottomSheetScaffoldState(), held(false).apply { value = page.value != Page.NONE }, viewModel, held(null), context,
            Action { Unit },
            AnimationState { Unit },
            // listContent: a tracker tapped in the sheet opens on the map
            AnimationState { tracker -> viewModel.pickedPoint.value = (tracker as KeyData).id; Unit },
            held(null), held(null), gps.writable(), held(false), held(null), page, held(null), held(0L), held(null),
            held(null).apply { value = ProfileIcon(settings.displayName) }, held(false), held(null),
            held(emptyMap<String, ProfileInfo>()), held(null), held(null), held(emptyList<PinInfo>()), held(null),
            held(emptyList<Any?>()), trackers.writable(), held(null), held(null),
            // onMyLocation: the sheet's layer picker opens the layers page; showDirections, waypoints: the picker's
            // condition and its choices (the maps on the phone)
            page, held(true), regions,
            granted, online.size, unread,
            // bannerState .. trackState: the map view, the map, its style, the map-ready, before-style and
            // style-loaded callbacks, following my position
            held(null), held(null), held(null), held(null), held(null), held(null), held(true),
            remember { PanelState() },
            // mapMode: zoomed in on my first fix; nearbyState: the members
            held(false), held(emptyList<ListItem>()).apply { value = GroupScreen.memberItems(names, fixes, online, lastSeen) },
            // hiddenIds: the map cells on the phone; pickedState: the members' recent tracks; filterState: the
            // trackers; colorState: the clock; labelState: bearings shown; sourceState, layerState: the
            // bearings and their fixes; iconSetState: the maps on the phone
            installed, held(null).apply { value = recent.mapValues { (_, rows) -> rows.map { PositionMapper.toLocation(it) } } },
            trackers.writable(), viewModel.mergeFlow.collectAsState(System.currentTimeMillis()).writable(),
            held(true), bearings.writable(),
            held(null).apply { value = bearings.value.groupBy { it.targetId }.map { (id, taken) -> BearingTarget(id, taken.last().name) to GeoUtils.triangulateTarget(taken) } },
            regions,
            // pointList: the pages' back stack; strokeState: picking map cells; lineList: a drawing's
            // strokes; fillState: the selected waypoint; opacityState: the waypoints
            remember { mutableStateListOf<Any?>() }, viewModel.editing.collectAsState().writable(), remember { mutableStateListOf<Any?>() },
            viewModel.selectedWaypoint.collectAsState().writable(), viewModel.waypoints.collectAsState().writable(),
            width, height, false,
            // labelSize: the places shared in the group's chat (a rally point among them)
            held(null).apply { value = feed.mapNotNull { entry ->
                ConversationScreens.placeOf(entry)?.let { GroupPlace(entry.original.id, entry.senderName, it.name, it.latitude, it.longitude, null, null) }
            } }, false, Modifier,
            // labelFactory: Center on me, which asks for the location permission until it is given
            Action { if (!granted) (context as? MainActivity)?.requestLocationPermissions() },
            emptySet<Any?>(),
            // accentState, accentAlias, accentList: places and drawings shown, the drawings; count: map reloads
            viewModel.placesVisible.collectAsState().writable(), viewModel.sketchesVisible.collectAsState().writable(), MapDrawing.sketches(viewModel),
            remember { mutableIntStateOf(0) },
            // selected: the place on the map's card; tapState: a join link; dragState: a tracker from its
            // alert; panState: the map cells picked
            viewModel.trackerName.asState(), viewModel.rallyPointRequest.collectAsState().writable(), viewModel.pickedPoint.collectAsState().writable(),
            viewModel.selectedSketches.collectAsState().writable(), remember { mutableIntStateOf(0) }, remember { mutableIntStateOf(0) },
            // rangeState .. cacheState: the map cells to rebuild, the download, the member list shown, the
            // region the camera went to, the shown region's bounds, the pinned region
            viewModel.sketchRoutes.collectAsState().writable(),
            viewModel.app.mapDownloader.status.collectAsState().writable(), held(false), held(null),
            held(null).apply { value = (style as? RegionStyle)?.bounds?.let { MapViewBounds(Bounds(it.west, it.south, it.east, it.north)) } },
            manager.pinnedRegion.collectAsState().writable(),
            // cacheKey, cacheLimit: the in-map banner and its target
            held(null), held(null), held(null),
            // flagState: a shared place opened from the chat
            held(null), held(null),
            // pendingState .. pendingCount: the page before, a back step pending, the saved place's details open
            held(Page.NONE), held(false), held(false),
            held(null), held(null), held(null), rememberCoroutineScope(),
            // progressState .. progressMax: the rally point's dialog (where, the name typed) and ending a trip
            held(null), held(""), held(false), held(null), held(null), held(null), remember { mutableIntStateOf(0) },
            AnimationState { Unit },
            held(null), held(null), held(null), held(null), held(null), held(null), held(null), held(null), held(null),
            held(null), held(null), held(null), held(null), held(null))
        // MapOverlayContent is built anew on each recomposition, but the held states it receives
        // are remembered by call position, so none of those calls may be made conditional. The
        // states set through apply are rewritten from the latest collected values each time. The
        // content then runs in this composable's composer with a changed mask of 0.
        overlay.invoke(currentComposer, 0)
    }

    /** A collected flow's state as the map screen's captures take it (collectAsState's holder is a MutableState). */
    private fun State<*>.writable(): MutableState<Any?> = this as MutableState<Any?>

    /** A state holder the map screen remembers, starting at [value]. */
    @Composable
    private fun held(value: Any?): MutableState<Any?> = remember { mutableStateOf(value) }

    /** A view model's flow as a state: read as collected, written into the flow. */
    @Composable
    private fun MutableStateFlow<Any?>.asState(): MutableState<Any?> {
        // The collected state is what reads go through, so reading the value in composition
        // subscribes the caller to the flow.
        val read = collectAsState()
        // The wrapper is kept until the flow instance changes. Writes go straight into the flow
        // and show up on reads once the collected state picks up the new value.
        return remember(this) {
            object : MutableState<Any?> {
                override var value: Any?
                    get() = read.value
                    set(value) { this@asState.value = value }
                /**
                 * Destructuring gives the value and a setter, as with a state from mutableStateOf.
                 */
                override fun component1(): Any? = value
                override fun component2(): (Any?) -> Unit = { value = it }
            }
        }
    }

    /** The sheet of a picked person or place: name, detail, position, and its two actions. */
    @JvmStatic @Composable
    fun ShowPinSheet(viewModel: MapViewModel, title: String, subtitle: String?, location: GpsLocation?,
                     onNavigate: Function0<*>, onDismiss: Function0<*>) {
        // Each button only invokes its callback; the sheet keeps no state, so closing it is up to
        // onDismiss.
        Card(Modifier.fillMaxWidth().padding(12.dp)) {
            Column(Modifier.padding(12.dp)) {
                Text(title, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                // A null or blank subtitle leaves out that line, and a null location leaves out
                // the coordinates.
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
        // Two rows of buttons: locate, camera and layers, then the two panel buttons; each only
        // forwards to its callback.
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp)) {
                Text("My position", fontWeight = FontWeight.Bold)
                Text(gpsLine(location, intervalMs), fontSize = 13.sp)
                // Locale.ROOT keeps a dot as the decimal mark on every device locale; 14.26 shows
                // as Zoom 14.3.
                if (zoom != null) Text("Zoom " + String.format(Locale.ROOT, "%.1f", zoom), fontSize = 12.sp, color = MutedText)
                Row {
                    TextButton({ onLocate.invoke() }) { Text("Mark my location") }
                    // Only the label changes with markerSelected; onCamera is called either way.
                    TextButton({ onCamera.invoke() }) { Text(if (markerSelected) "Go to marker" else "Center") }
                    // There is no Layers button when onLayers is null.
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
        // The panel is built on each call and not remembered. The two rows are passed as label and
        // callback pairs, and the Details label flips with panelVisible.
        val panel: @Composable () -> Unit = {
            DroppedPinPanel(pin, location, intervalMs, loading, tags, panelVisible,
                listOf("Save" to onSelect, "Share" to onShare, "Open" to onOpen, "Remove" to onRemove),
                listOf("Profile" to onToggleProfile, "Retry" to onRetry, (if (panelVisible) "Hide details" else "Details") to onPanel))
        }
        // The composable lambda is called as a function of composer and changed mask, so it
        // composes inside the caller's composer. The mask 1 sets bit 0, which marks the call as
        // forced; the changed value passed to this method is not forwarded.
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
                // pin is shown through toString, so a null pin shows as the text null.
                Text(pin.toString(), fontSize = 13.sp)
                Text(gpsLine(location, intervalMs), fontSize = 12.sp, color = MutedText)
                // With no progress value the bar is indeterminate; it shows only while loading is
                // true.
                if (loading) LinearProgressIndicator(Modifier.fillMaxWidth())
                // Tags are shown through their toString, separated by commas; an empty list shows
                // no line at all.
                if (tags.isNotEmpty()) Text("Tags: " + tags.joinToString(", "), fontSize = 12.sp)
                // Both rows are laid out the same way: one button per pair, in list order.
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
                // An interval of 0 leaves the every-N-seconds part out of the GPS line.
                Text(gpsLine(location, 0L), fontSize = 13.sp)
                Row {
                    TextButton({ onPanel.invoke() }) { Text("Details") }
                    // Go to marker shows only when hasMarker is true.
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
            // A null terrain shows the loading text instead.
            Text(terrain?.toString() ?: "Loading terrain…", fontSize = 12.sp, color = MutedText)
            if (tracking) Text("Recording a trip", fontSize = 12.sp, color = MutedText)
        }
    }

    /** A recorded trip's times and its day summaries; a tap on a day passes it on, the button closes. */
    @JvmStatic @Composable
    fun renderTimestampList(record: Any?, daySummaries: List<*>, onDay: Function1<Any?, *>, onClose: Function0<*>) {
        Column(Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            if (record != null) Text(record.toString(), fontWeight = FontWeight.Bold)
            // An empty list shows a notice in place of rows; the Close button stays either way.
            if (daySummaries.isEmpty()) Text("No days recorded yet.", fontSize = 13.sp, color = MutedText)
            for (day in daySummaries) {
                // clickable comes before padding, so the padded area around each day takes the tap
                // too. The tap hands back the same element from daySummaries.
                Text(day.toString(), Modifier.fillMaxWidth().clickable { onDay.invoke(day) }.padding(vertical = 6.dp))
            }
            TextButton({ onClose.invoke() }) { Text("Close") }
        }
    }

    /** The offline download's state: progress, its message; once ended, dismiss (SheetContentRenderer 20), and retry where a cell failed. */
    @JvmStatic @Composable
    fun renderMapStatus(state: MapDownloadState, onDismiss: Function0<*>, onRetry: Function0<*>) {
        Column(Modifier.fillMaxWidth().padding(12.dp)) {
            // A total of 0 or less means the size is unknown, so only the downloaded amount is
            // shown.
            val total = state.totalBytes
            // 1048576 bytes count as one MB, with integer division: 5,767,168 bytes read as 5 MB.
            Text(if (total > 0) "Downloaded ${state.downloadedBytes / 1048576} of ${total / 1048576} MB"
                 else "Downloaded ${state.downloadedBytes / 1048576} MB")
            // The bar shows only while the download is active. Its fraction is clamped to 0..1, so
            // downloading past the total still reads as full, and an unknown total reads as 0.
            if (state.isActive) LinearProgressIndicator(
                { if (total > 0) (state.downloadedBytes.toFloat() / total).coerceIn(0f, 1f) else 0f },
                Modifier.fillMaxWidth())
            state.message?.let { Text(it, fontSize = 13.sp, color = MutedText) }
            Row {
                // Dismiss appears only once the download is no longer active.
                if (!state.isActive) IconButton({ onDismiss.invoke() }) { SheetContentRenderer(20).invoke(currentComposer, 0) }
                // Retry appears if any entry in statuses is FAILED, whether the download is still
                // running or has ended.
                if (DownloadStatus.FAILED in state.statuses.values) TextButton({ onRetry.invoke() }) { Text("Retry") }
            }
        }
    }

    /** A share choice: title, what it holds, and a tap to share it. */
    @JvmStatic @Composable
    fun renderShareRow(title: String, subtitle: String, onClick: Function0<*>) {
        // The whole column takes the tap, padding included.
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
            // The row and the radio button share onClick, so tapping either one picks the item.
            RadioButton(selected, { onClick.invoke() })
            Icon(icon, null)
            Spacer(Modifier.width(8.dp))
            // weight(1f) gives the text the leftover width, which keeps the Remove button at the
            // row's end.
            Column(Modifier.weight(1f)) {
                // current only adds a suffix to the title.
                Text(if (current) "$title (you're here)" else title, fontWeight = FontWeight.Medium)
                Text(subtitle, fontSize = 13.sp, color = MutedText)
            }
            if (onRemove != null) TextButton({ onRemove.invoke() }) { Text("Remove") }
        }
    }

    /**
     * The grey used for secondary lines on all the cards here.
     */
    private val MutedText = Color(0xFF757575)

    /**
     * Five decimals with Locale.ROOT, rounding half up: 47.123456, 8.5 becomes 47.12346, 8.50000.
     */
    private fun formatLatLon(lat: Double, lon: Double): String = String.format(Locale.ROOT, "%.5f, %.5f", lat, lon)

    private fun gpsLine(location: GpsLocation?, intervalMs: Long): String {
        // A null fix is reported as waiting instead of giving coordinates.
        if (location == null) return "Waiting for GPS"
        // Accuracy is cut to whole metres, not rounded, so 12.7 shows as ±12 m; a null accuracy
        // adds nothing.
        val accuracy = location.accuracy?.let { " ±" + it.toInt() + " m" } ?: ""
        // The interval is shown in whole seconds, truncated: 15000 ms shows as every 15 s and 1500
        // ms as every 1 s. An interval of 0 or less adds nothing.
        val every = if (intervalMs > 0) " · every ${intervalMs / 1000} s" else ""
        // A full line reads, for example, 47.12346, 8.50000 ±12 m · every 15 s.
        return formatLatLon(location.latitude, location.longitude) + accuracy + every
    }
}
