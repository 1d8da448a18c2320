/*
 * Composes the map screen's body as a Function3 that is called with the scaffold's padding and a
 * composer. invoke runs Body, which reads the map, style and view from shared states and starts
 * one keyed effect per data source, so each source is rewritten when its inputs or the style
 * change. Body then draws the overlays, and Pages shows whichever page the page state names;
 * Layers is the layers page. Longer work goes to routine objects, started through run inside
 * effects or in the captured scope. The view-bound effects wait for the map view, and a new style
 * restarts every style-keyed effect.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.IntState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.j
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.LineString
import org.maplibre.geojson.Point

/**
 * The map screen's body under MapOverlayContent's sheet (MapScreen): the MapLibre map view, the
 * effects that keep the style's sources in step with the app's state, the status, location card,
 * toolbar and scale bar over the map, and the page the toolbar opens. MapOverlayContent hands the
 * captures in its order; the ones only the sheet reads come through unused.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class MapScreenContent(
    private val locationGranted: Boolean,
    private val context: Context,
    private val onlineCount: Int,
    private val unreadCount: Int,
    private val viewModel: MapViewModel,
    private val mapView: MutableState<Any?>,
    private val map: MutableState<Any?>,
    private val style: MutableState<Any?>,
    listContent: AnimationState,
    private val onMapReady: MutableState<Any?>,
    private val beforeStyle: MutableState<Any?>,
    private val onStyle: MutableState<Any?>,
    private val follow: MutableState<Any?>,
    private val gps: State<Any?>,
    tripPanel: PanelState,
    mapLayers: State<*>,
    layerPickerEnabled: State<*>,
    private val zoomed: State<Any?>,
    routes: MutableState<*>,
    private val people: State<Any?>,
    overlayState: State<*>,
    isLoading: State<*>,
    private val installedCells: Set<*>,
    private val tracks: MutableState<Any?>,
    private val trackers: MutableState<Any?>,
    private val now: State<Any?>,
    private val bearingsShown: State<Any?>,
    markers: MutableState<*>,
    updateInterval: MutableState<*>,
    private val bearings: State<Any?>,
    private val bearingFixes: State<Any?>,
    private val regions: MutableState<Any?>,
    private val pageHistory: MutableList<Any?>,
    private val picking: State<Any?>,
    strokes: List<*>,
    private val selectedWaypoint: State<Any?>,
    cameraState: BottomSheetScaffoldState,
    private val waypoints: MutableState<Any?>,
    private val screenWidth: Float,
    private val screenHeight: Float,
    showLabels: Boolean,
    private val padding: Float,
    mapContent: AnimationState,
    private val groupPlaces: State<Any?>,
    onRetry: Action,
    isDragging: Boolean,
    private val toolbarModifier: Modifier,
    private val onCenter: Action,
    labelKeys: Set<*>,
    profiles: MutableState<*>,
    private val placesShown: State<Any?>,
    private val sketchesShown: State<Any?>,
    private val sketches: List<*>,
    private val reloads: IntState,
    private val searchPin: MutableState<Any?>,
    private val joinLink: State<Any?>,
    private val pickedTracker: State<Any?>,
    private val pickedCells: State<Any?>,
    onItemDismissed: MutableState<*>,
    startIndex: IntState,
    endIndex: IntState,
    onItemSelected: MutableState<*>,
    private val redCells: MutableState<Any?>,
    private val mapDownload: MutableState<Any?>,
    private val listShown: MutableState<Any?>,
    private val lastRegion: MutableState<Any?>,
    private val viewport: MutableState<Any?>,
    private val pinnedRegion: MutableState<Any?>,
    droppedPin: State<*>,
    pickedPlace: MutableState<*>,
    private val banner: State<Any?>,
    private val bannerTarget: State<Any?>,
    cacheValue: State<*>,
    iconState: State<*>,
    private val sharedPlace: MutableState<Any?>,
    private val page: MutableState<Any?>,
    collapsed: MutableState<*>,
    selectedMarker: State<*>,
    private val cameraTarget: MutableState<Any?>,
    flagValue: State<*>,
    private val previousPage: MutableState<Any?>,
    private val resetPending: MutableState<Any?>,
    private val drawerOpen: MutableState<Any?>,
    onProfileSelect: MutableState<*>,
    onDismissAction: MutableState<*>,
    timeoutState: State<*>,
    timeoutValue: State<*>,
    private val pickedMember: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val rallyAt: MutableState<Any?>,
    private val rallyName: MutableState<Any?>,
    private val confirmEnd: MutableState<Any?>,
    onShare: MutableState<*>,
    isPanelVisible: MutableState<*>,
    messageState: MutableState<*>,
    private val messageText: MutableState<Any?>,
    showLayerPicker: MutableState<*>,
    messageKey: State<*>,
    messageCount: IntState,
    onMessageClick: AnimationState,
    routeKey: State<*>,
    routeName: State<*>,
    routeValue: State<*>,
    routeHint: State<*>,
    routeMode: State<*>,
    routeSource: State<*>,
    routeFlag: MutableState<*>,
    routeTarget: State<*>,
    routeExtra: State<*>,
    routeDetail: State<*>,
    routeStatus: MutableState<*>,
    routeLabel: State<*>,
    routeColor: State<*>,
    routeWidth: State<*>,
) : Function3<Any?, Any?, Any?, Any?> {

    // The composable lambda compiles to a function of a composer and a changed mask, so the cast
    // lets this plain Function3 run Body inside the caller's composition. Passing 1 sets the force
    // bit, so Body is always composed rather than skipped.
    override fun invoke(paddingValues: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { Body(paddingValues as PaddingValues) }
        (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, 1)
        return Unit
    }

    @Composable
    private fun Body(paddingValues: PaddingValues) {
        // The hosting owner's lifecycle, handed together with the view to the dispose-aware effect
        // below.
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // The cache lives as long as Body stays in the composition. The writer is remembered
        // against it, so every source effect and the elevation profile share one writer.
        val cache = remember { MapCache() }
        val writer = remember(cache) { FeatureSourceWriter(cache) }
        // These locals shadow the style and map states. Code below that needs the states
        // themselves reaches them through this@MapScreenContent.
        val style = style.value as org.maplibre.android.maps.l?
        val map = map.value as org.maplibre.android.maps.f?
        // The style the offline maps settled on (a region's, or the blank one).
        val resolved by viewModel.app.components.offlineMaps.activeStyle.collectAsState()
        // With no map on the phone, the online map when one was fetched; satellite adds the imagery, the saved too.
        val preview by viewModel.previewStyle.collectAsState()
        val satellite by viewModel.satelliteMode.collectAsState()
        val imagery by viewModel.app.imageryDownloader.cachedRegions.collectAsState()
        // When the offline maps settled on BlankStyle and a preview was fetched, the preview JSON
        // is used. In every other case the resolved style's own JSON is used.
        val baseStyle = preview?.takeIf { resolved is BlankStyle } ?: (resolved as ResolvedStyle).json()
        // With satellite on, each cached imagery region maps from its key to <maps
        // dir>/imagery/<key>.mbtiles, in cachedRegions' order; for example, key r1 maps to
        // imagery/r1.mbtiles. Because styleJson keys the style-loading effect, any change in the
        // cached regions reloads the style.
        val styleJson = if (!satellite) baseStyle else StyleCatalog.INSTANCE.buildStyle(baseStyle,
            imagery.associateTo(LinkedHashMap()) { it.key() to File(File(StyleCatalog.getMapsDirectory(context), "imagery"), it.key() + ".mbtiles") })
        // The remembered callback is the same instance on every recomposition, so this write keeps
        // handing over that one object. The listener returns true to mark the long press as
        // handled.
        onMapReady.value = remember {
            jn0 { ready ->
                // A long press on the map drops a pin there.
                (ready as MapLibreMap).addOnMapLongClickListener { at -> searchPin.value = MapState("Dropped pin", at.latitude, at.longitude); true }
            }
        }
        // Before a style loads, the style state is cleared. Effects keyed on it therefore stop,
        // and restart once a style is stored again.
        beforeStyle.value = remember { Callback { this.style.value = null; Unit } }
        onStyle.value = remember { MapStyleAction(this.style, 17) }

        // A tracker's card with its details (ConfiguredAction kind 5): picked from its alert or the sheet
        // (MapGridUpdater 2), found (MapFocusHandler) or tapped in the Radios list (kind 7).
        val trackerCard = ConfiguredAction(viewModel, GroupScreen.listenersOf(viewModel, (now.value as Number).toLong()), searchPin, sharedPlace)
        // A place or a person on the card, the camera there (ConfiguredAction kind 8).
        val openPlace = ConfiguredAction(follow as Any, page, searchPin, this@MapScreenContent.map, 8)
        Box(Modifier.fillMaxSize().padding(paddingValues)) {
            // A new map view when StaleMapReloader finds the map stopped drawing.
            key(reloads.intValue) {
                // Changing reloads.intValue drops the old view from the composition and builds a
                // new one. The factory also publishes each new view through mapView.
                AndroidView({ j(it).also { view -> mapView.value = view } }, Modifier.fillMaxSize())
            }
            // Null until the factory has run, so the view-bound effects start on a later
            // composition.
            val view = mapView.value as j?
            if (view != null) {
                // Keyed on both lifecycle and view: a replaced view gets its own observer, and the
                // old one is disposed along with its effect.
                DisposableEffect(lifecycle, view) { DispatchFunction2(lifecycle, view, 23).invoke(this) as DisposableEffectResult }
                // Runs once per view, so a reloaded view goes through the ready routine again.
                LaunchedEffect(view) { run(MapSyncRoutine(view, onMapReady, this@MapScreenContent.map, null, 2)) }
            }
            // A new map or a different style JSON cancels the running load and starts another with
            // the new pair.
            LaunchedEffect(map, styleJson) { run(MapSyncCoroutine(styleJson, this@MapScreenContent.map, beforeStyle, onStyle, null, 3)) }
            if (style != null) {
                // Runs only while a style exists. The map state is handed over as a read-only
                // State, and the reload count must be the mutable one the view key above reads.
                LaunchedEffect(style, map) { StaleMapReloader(cache, style, this@MapScreenContent.map as State<org.maplibre.android.maps.f?>, reloads as MutableIntState).run() }
            }
            // The sources, each written again when what it shows changes. My trail: my positions since the
            // trip began, or of the last six hours (PositionLoader), while the trail is shown.
            val trail by remember(viewModel) {
                // Remembered per view model, so the flow is built only once. transformLatest
                // cancels the previous PositionLoader work whenever the session emits, and the
                // collected list starts empty.
                viewModel.session.current.transformLatest(PositionLoader(null, viewModel) as suspend FlowCollector<Any?>.(Any?) -> Unit)
            }.collectAsState(emptyList<PositionEntity>())
            val trailShown by viewModel.showTrail.collectAsState()
            // Reruns when the style, the positions or the toggle change. A hidden trail writes an
            // empty collection rather than leaving the old line drawn.
            LaunchedEffect(style, trail, trailShown) {
                val points = if (trailShown) (trail as List<PositionEntity>).map { Point.fromLngLat(it.longitude, it.latitude) } else emptyList()
                // A line needs at least two positions, so with fewer the source gets an empty
                // collection and no trail shows; a single fix draws nothing. With no style,
                // nothing is written at all.
                style?.let { GroupMapKt.updateGeoJsonSource(it, "self-breadcrumb",
                    FeatureCollection.fromFeatures(if (points.size < 2) emptyList() else listOf(Feature.fromGeometry(LineString.fromLngLats(points))))) }
            }
            // The routines receive the states themselves rather than their values, so they read
            // the newest values when they run. zoomed must actually be a MutableState.
            LaunchedEffect(style, gps.value) { run(MapLayerUpdateAction(writer, this@MapScreenContent.style, gps, this@MapScreenContent.map, follow, zoomed as MutableState<Any?>, null)) }
            // Each source effect is keyed on the style plus the data it draws. A new style
            // therefore rewrites every source, while a data change rewrites only its own.
            LaunchedEffect(style, people.value) { run(MapSyncRoutine(writer, this@MapScreenContent.style, people as MutableState<Any?>, null, 4)) }
            LaunchedEffect(style, people.value, tracks.value) { run(MapSyncRoutine(this@MapScreenContent.style, people as MutableState<Any?>, tracks, null)) }
            LaunchedEffect(style, trackers.value, now.value) { run(MapSyncCoroutine(writer, this@MapScreenContent.style, trackers, now as MutableState<Any?>, null, 5)) }
            LaunchedEffect(style, waypoints.value) { run(BackgroundTask(this@MapScreenContent.style, waypoints, null, 5)) }
            // Cast at composition time, so the state must hold a Waypoint or null.
            val selected = selectedWaypoint.value as Waypoint?
            LaunchedEffect(style, selected, gps.value) {
                // With no selected waypoint the point is null, and the routine still runs with the
                // current GPS state.
                run(MapSyncRoutine(selected?.let { Point.fromLngLat(it.longitude, it.latitude) }, this@MapScreenContent.style, gps, null, 3))
            }
            // Keyed on the pin, so clearing the pin restarts the routine as well.
            LaunchedEffect(style, searchPin.value) { run(MapStyleUpdater(this@MapScreenContent.style, searchPin, null, 0)) }
            // Tilt is read during composition, so this effect restarts only when Body recomposes
            // and finds a different value.
            LaunchedEffect(style, map?.d()?.tilt) { run(MapStyleUpdater(this@MapScreenContent.style, this@MapScreenContent.map, null, 1)) }
            // Not keyed on the style: it runs whenever the join link changes, whether or not a map
            // exists.
            LaunchedEffect(joinLink.value) { run(MapStyleUpdater(joinLink as MutableState<Any?>, page, null, 2)) }
            // installedCells is a plain set compared by equality, so only a change in its
            // contents, not a new set with the same cells, restarts the grid drawing.
            LaunchedEffect(style, picking.value, pickedCells.value, redCells.value, mapDownload.value, installedCells) {
                run(MapGridUpdater(this@MapScreenContent.style, this@MapScreenContent.map, picking as MutableState<Any?>, mapDownload, installedCells, redCells, pickedCells, null))
            }
            LaunchedEffect(map, pinnedRegion.value, viewport.value) {
                // The region name is passed only when a viewport is known and the offline maps
                // resolved a RegionStyle; otherwise it is null.
                run(MapGridUpdater((viewport.value as MapViewBounds?)?.let { (resolved as? RegionStyle)?.name }, this@MapScreenContent.map, pinnedRegion, gps, lastRegion, viewport, follow, null))
            }
            LaunchedEffect(map, pickedTracker.value, trackers.value) {
                run(MapGridUpdater(viewModel, AnimationState { trackerCard.invoke(it) }, pickedTracker as MutableState<Any?>, trackers, this@MapScreenContent.map, page, follow, null))
            }
            // Keyed on the picking flag as well as the regions, so entering or leaving pick mode
            // reruns it even when the regions are unchanged.
            LaunchedEffect(style, picking.value, regions.value) { run(MapSyncCoroutine(installedCells, this@MapScreenContent.style, picking as MutableState<Any?>, regions, null, 7)) }
            // Reruns when the bearings are shown or hidden, taken, or fixed. bearingFixes must
            // actually be a MutableState.
            LaunchedEffect(style, bearingsShown.value, bearings.value, bearingFixes.value) {
                run(MapSyncCoroutine(this@MapScreenContent.style, bearingsShown, bearings, bearingFixes as MutableState<Any?>, null, 6))
            }
            // Group places and sketches share one routine class, with kinds 0 and 1. Each is also
            // keyed on its visibility flag, so hiding a layer rewrites its source.
            LaunchedEffect(style, groupPlaces.value, placesShown.value) {
                run(MapOverlaySyncCoroutine(groupPlaces.value as List<*>, this@MapScreenContent.style, placesShown, null, 0))
            }
            LaunchedEffect(style, sketches, sketchesShown.value) { run(MapOverlaySyncCoroutine(sketches, this@MapScreenContent.style, sketchesShown, null, 1)) }
            // The pages' back stack.
            LaunchedEffect(page.value) { run(MapSyncCoroutine(pageHistory, page, resetPending, previousPage, null, 4)) }
            // The group's notices (a member joined or left, a text the radios didn't get), a toast each.
            LaunchedEffect(Unit) { run(TrackingLaunchCoroutine(viewModel, null, 2)) }
            // In-map banners: a message that came in, a member who checked where I am.
            LaunchedEffect(Unit) { run(FlowCollectCoroutine(viewModel, banner as MutableState<Any?>, bannerTarget as MutableState<Any?>, 0)) }
            // The back-stack, notice and banner effects are keyed on the page or on Unit; a Unit
            // key means they start once when Body enters the composition and stop only when it
            // leaves. The two banner collectors differ only in kind and write the same two states,
            // so the later write wins.
            LaunchedEffect(Unit) { run(FlowCollectCoroutine(viewModel, banner as MutableState<Any?>, bannerTarget as MutableState<Any?>, 1)) }
            // A marker picked in the sheet moves the camera.
            LaunchedEffect(map, cameraTarget.value) {
                // The pair must hold two Doubles, latitude first. A null pair ends the effect
                // without clearing follow or touching the map.
                val target = cameraTarget.value as kotlin.Pair<*, *>? ?: return@LaunchedEffect
                // Follow is cleared before the camera call, so the picked marker, not the user's
                // position, decides where the camera goes.
                follow.value = false
                // The target is passed with zoom 14, and 700 goes along as the call's second
                // argument.
                map?.a(CameraUpdates.latLngZoom(org.maplibre.android.geometry.LatLng(target.first as Double, target.second as Double), 14.0), 700)
            }

            // One timestamp from the now state serves the whole overlay, so fix ages, the
            // recording banner and the location card agree within a composition.
            val fix = gps.value as GpsLocation?
            val time = (now.value as Number).toLong()
            val radio by viewModel.radioState.collectAsState()
            val connection by viewModel.connectionStatus.collectAsState()
            // The fix's age is now minus the fix time: now 10,000 and a fix at 4,000 give 6,000,
            // and no fix gives null. The radio enum is mapped to RadioLinkState by ordinal, so
            // both enums must list their constants in the same order.
            val model = ColorConverter.gpsStatus(if (locationGranted) GpsStatus.AVAILABLE else GpsStatus.UNAVAILABLE,
                fix?.let { time - it.time }, style != null, resolved is BlankStyle, connection, true,
                RadioLinkState.values()[(radio as Enum<*>).ordinal])
            val update by viewModel.updateState.collectAsState()
            // Checked once when Body enters the composition; a disabled updater starts nothing.
            LaunchedEffect(Unit) { if (viewModel.app.updater.enabled) run(UpdaterTask(viewModel.app.updater, null, 0)) }
            // Kept as a State, because the end-trip action below takes the State itself and not
            // its value.
            val recordingState = viewModel.session.current.collectAsState()
            // Read once and used both for the recording banner and for the trip controls'
            // recording flag.
            val recording = recordingState.value
            Column(Modifier.align(Alignment.TopStart).padding(12.dp).widthIn(max = 260.dp)) {
                ColorConverter.StatusPanel(model, ym0 { page.value = Page.STATUS }, currentComposer, 0)
                // Where I am, or how far and which way a picked member or place is; a tap shows the members.
                Box(Modifier.clickable { listShown.value = true }) {
                    // The member picked from the list and the selected waypoint go to the card
                    // together, and clearing the card drops both picks. The first character of the
                    // display name is passed too, or null when the name is empty.
                    ColorConverter.LocationCard(fix, null, time, pickedMember.value as ListItem?, selected, null, jn0 { Unit },
                        ym0 { pickedMember.value = null; viewModel.setSelectedWaypoint(null) },
                        viewModel.groups.groupStore.settings.value.displayName.firstOrNull(), currentComposer, 0)
                }
                (recording as PositionRecord?)?.let { ColorConverter.RecordingBanner(it, time, ym0 { page.value = Page.EXPORT }, currentComposer, 0) }
                // A newer version of the app: get it, install it once downloaded, or put it off.
                when (val offered = update) {
                    is UpdateAvailable, is UpdateFailed -> Card {
                        // The cast holds because this branch only sees UpdateAvailable or
                        // UpdateFailed. A failure shows its own message instead of the version.
                        Text(if (offered is UpdateFailed) offered.message else "Version ${(offered as UpdateAvailable).version} of the app is out", Modifier.padding(8.dp))
                        Row {
                            TextButton({ RadioActionInvoker(viewModel, 15).invoke() }) { ActionDispatcher2(21).invoke(this, currentComposer, 0) }
                            TextButton({ RadioActionInvoker(viewModel, 17).invoke() }) { ActionDispatcher2(24).invoke(this, currentComposer, 0) }
                        }
                    }
                    is UpdateReady -> Card {
                        Text("Version ${offered.version} is downloaded", Modifier.padding(8.dp))
                        TextButton({ RadioActionInvoker(viewModel, 16).invoke() }) { ActionDispatcher2(21).invoke(this, currentComposer, 0) }
                    }
                    else -> {}
                }
                // A message's banner opens its conversation.
                (banner.value as kotlin.Pair<*, *>?)?.let { (title, text) ->
                    Card(Modifier.clickable {
                        (bannerTarget.value as kotlin.Pair<*, *>?)?.takeIf { it.first == true }?.let { viewModel.routeRequest.value = it.second; page.value = Page.MESSAGES }
                    }) { Text("$title: $text", Modifier.padding(8.dp)) }
                }
                // Compared with true, so a null picking value hides the card.
                if (picking.value == true) {
                    // Picking map cells on the grid (how, LabelRenderer 0): get the picked ones, pick those around, or stop.
                    Card {
                        Box(Modifier.padding(8.dp, 8.dp, 8.dp, 0.dp)) { LabelRenderer(0).invoke(currentComposer, 0) }
                        Text("${(pickedCells.value as Set<*>).size} map cells picked", Modifier.padding(8.dp))
                        Row {
                            // Get stays disabled until at least one cell is picked; the other two
                            // buttons are always enabled.
                            TextButton({ RadioActionInvoker(viewModel, 12).invoke() }, enabled = (pickedCells.value as Set<*>).isNotEmpty()) { MenuActionHandler(11).invoke(this, currentComposer, 0) }
                            TextButton({ MultiActionCoroutine(viewModel, installedCells, this@MapScreenContent.map, 25).invoke() }) { MenuActionHandler(12).invoke(this, currentComposer, 0) }
                            TextButton({ RadioActionInvoker(viewModel, 11).invoke() }) { MenuActionHandler(13).invoke(this, currentComposer, 0) }
                        }
                    }
                }
                (mapDownload.value as MapDownloadState?)?.let { GroupMapKt.renderMapStatus(it, RadioActionInvoker(viewModel, 13), RadioActionInvoker(viewModel, 14)) }
                // The members with a position, for 20 s (AutoHideCoroutine); a tap goes to one.
                LaunchedEffect(listShown.value) { if (listShown.value == true) run(AutoHideCoroutine(listShown)) }
                // The hide effect above is keyed on this flag, so reopening the list restarts its
                // timer.
                if (listShown.value == true) {
                    // Picking a member with no location only records the pick. With a location,
                    // the card opens at that position under the member's name.
                    ColorConverter.MemberList(people.value as List<*>, ArrayList<Any?>(), jn0 { member -> pickedMember.value = member
                            (member as ListItem).location?.let { openPlace.invoke(MapState(member.name, it.latitude, it.longitude)) } },
                        jn0 { Unit }, currentComposer, 0)
                }
            }
            // The places' names over the map where its style has no glyphs to draw them; a tap picks one (SwitchTask 9).
            if (map != null && view != null && style != null) {
                // The third argument is -1 when the text returned by the style's f() contains
                // "glyphs" as a quoted key, and 0 otherwise. Width and height are the view's size
                // in pixels.
                MapComposablesKt.MapItemsOverlay(map, waypoints.value as List<*>, if ("\"glyphs\"" in style.f()) -1 else 0,
                    view.width.toFloat(), view.height.toFloat(), jn0 { SwitchTask(viewModel, it, 9).invoke() }, currentComposer, 0)
            }
            // Every toolbar button other than center only sets the page, and Pages then shows that
            // page.
            ColorConverter.MapToolbar(locationGranted, onlineCount, unreadCount, ym0 {
                    // Center on me: follows my position again and moves the camera to it (once the permission is given).
                    onCenter.invoke()
                    // onCenter runs on every tap, but the camera routine runs only when location
                    // is granted.
                    if (locationGranted) MultiActionCoroutine(follow, gps, this@MapScreenContent.map, 22).invoke()
                }, ym0 { page.value = Page.GROUP },
                ym0 { page.value = Page.MESSAGES }, ym0 { page.value = Page.REGIONS }, ym0 { page.value = Page.SEARCH },
                toolbarModifier.align(Alignment.TopEnd).padding(12.dp), currentComposer, 0)
            // Over the sheet's peek (112 dp and the padding): the card of a place picked on the map, opened
            // from a link or a list (save, send, share or copy it, rally the group there), the scale
            // (worked out again as the zoom changes), and the trip controls.
            val terrainAt = remember { mutableStateOf<MapState?>(null) }
            // A dropped pin to send: its Send (MapActionTask 6) asks what to call it first.
            val sendSpot = remember { mutableStateOf<Any?>(null) }
            (sendSpot.value as MapState?)?.let { spot ->
                val name = remember(spot) { mutableStateOf("") }
                // Both dismissing and sending close the dialog first. Send trims the name and
                // falls back to "Place" when nothing is left, so a name of only spaces is sent as
                // "Place".
                AlertDialog({ sendSpot.value = null },
                    { TextButton({ sendSpot.value = null; viewModel.sendLocationMessage(name.value.trim().ifEmpty { "Place" }, spot.latitude, spot.longitude) }) {
                        MenuActionHandler(10).invoke(this, currentComposer, 0) } },
                    title = { SheetContentRenderer(21).invoke(currentComposer, 0) },
                    text = { OutlinedTextField(name.value, { name.value = it }, label = { SheetContentRenderer(24).invoke(currentComposer, 0) }, singleLine = true) })
            }
            // The bottom inset is 124 dp plus padding, so padding 20 gives 144 dp; the drawing
            // overlay at the end of the box gets the same inset.
            Column(Modifier.align(Alignment.BottomCenter).padding(12.dp, 12.dp, 12.dp, (124 + padding).dp)) {
                // Receives the shared writer and the style local, which stays null until a style
                // is stored.
                MapTerrain.ElevationProfile(viewModel, writer, style)
                (searchPin.value as MapState?)?.let { place ->
                    val shared = (sharedPlace.value as GroupPlace?)?.takeIf { it.latitude == place.latitude && it.longitude == place.longitude }
                    // The shared note and the tracker's Message action apply only when the shared
                    // place has exactly the pin's coordinates; any difference in the doubles drops
                    // both. removePrefix leaves other ids unchanged, so "trk:42" and "42" both
                    // give 42, while a non-numeric id gives no Message action.
                    CoordinateUtils.ShareSheet(place.name ?: "Shared place", place.latitude, place.longitude, shared?.note,
                        // Save: a dropped pin under the marker's name (MapActionTask 5), any other place under its own (DispatchFunction2 25).
                        if (place.label == "Dropped pin") MapActionTask(place, viewModel, sharedPlace, drawerOpen, searchPin, 5)
                        else Supplier { DispatchFunction2(viewModel, context, 25).invoke(place); searchPin.value = null },
                        MapActionTask(place, viewModel, context, Supplier { placeLink(place) }, sendSpot),
                        MultiActionCoroutine(context, place, viewModel, 24), Supplier { CoordinateUtils.copyCoordinates(context, place.latitude, place.longitude) },
                        Supplier { searchPin.value = null }, Modifier, Supplier { terrainAt.value = if (terrainAt.value == null) place else null }, terrainAt.value != null,
                        listOf(CardAction(Icons.Filled.Place, "Rally", false, Supplier { rallyAt.value = place })) +
                            // A tracker's card messages it (MapActionTask kind 4: "trk:<id>" in the chat's field).
                            listOfNotNull(shared?.placeId?.removePrefix("trk:")?.toLongOrNull()?.let { id ->
                                CardAction(MessageIcons.icon(), "Message", false, MapActionTask(id, messageText, listShown, pickedTracker, page, 4)) }), false,
                        currentComposer, 0)
                }
                Row(verticalAlignment = Alignment.Bottom) {
                    // The second argument is the zoom times four, truncated: zoom 12.6 gives 50,
                    // and no map gives 0.
                    MapComposablesKt.ScaleBar(map, ((map?.d()?.zoom ?: 0.0) * 4).toInt(), Modifier.weight(1f), currentComposer, 0)
                    IconButton({ page.value = Page.LAYERS }) { SheetContentRenderer(11).invoke(currentComposer, 0) }
                    IconButton({ page.value = Page.SETTINGS }) { SheetContentRenderer(14).invoke(currentComposer, 0) }
                    IconButton({ RadioActionInvoker(viewModel, 18).invoke() }) { ComposeSlotLambda(17).invoke(currentComposer, 0) }
                }
                Row {
                    // Mark here acts on the fix captured at this composition, and does nothing
                    // when there was no fix.
                    TripControlsContent(Supplier { markHere(fix) }, fix, Supplier { page.value = Page.BEARING }, Supplier { page.value = Page.READY },
                        recording != null, ConditionalLaunchAction(viewModel, recordingState, confirmEnd, 0)).invoke(currentComposer, 0)
                }
            }
            // The 3D terrain view of the place on the card, over the map; bearings as the map shows them.
            val bearingsOn = bearingsShown.value == true
            // With bearings hidden, the terrain view gets empty lists instead of the stored
            // bearings. Closing the view clears terrainAt.
            terrainAt.value?.let { place ->
                MapTerrain.TerrainView(place, styleJson, regions.value as List<*>, map, people.value as List<*>,
                    if (bearingsOn) bearings.value as List<*> else emptyList<Any?>(), if (bearingsOn) bearingFixes.value as List<*> else emptyList<Any?>(),
                    waypoints.value as List<*>) { terrainAt.value = null }
            }
            // Drawing on the map (sketch mode), or the card of a drawing tapped on it.
            MapDrawing.Overlay(viewModel, map, sketches as List<SketchItem>, (124 + padding).dp)
        }
        // A pin marked at my fix (PositionRecorder) is selected once it is stored.
        val lastPin by viewModel.lastPinId.collectAsState()
        // A null id leaves the current selection alone.
        LaunchedEffect(lastPin) { lastPin?.let { viewModel.setSelectedWaypoint(it) } }
        // The saved place's details (MapActionTask 5 opens them once a dropped pin is saved, and the pin is picked):
        // the marker editor over the picked place; its Save stores the name, type and folder (ComposeLambda3 kind 4)
        // and closes it (kind 5).
        if (drawerOpen.value == true) (selectedWaypoint.value as Waypoint?)?.let { pin ->
            key(pin.id) {
                // Shown only while the open flag is set and a waypoint is selected. key(pin.id)
                // gives each pin its own editor state, so switching pins never carries over a
                // half-edited name.
                MarkerPicker.MarkerPicker(pin.name, pin.markerType, pin.note, emptyList<Any?>(), ComposeLambda3(ComposeLambda3(viewModel, pin, 4), drawerOpen, 5),
                    DismissCallback { drawerOpen.value = false }, currentComposer, 0)
            }
        }
        // Back closes one layer a press (MapActionTask 2): the saved place's details, the place's card, the shared
        // place (a tracker's details, which go with its card), the map cells picked, then the search and the
        // picked place; with none of them open it leaves the app.
        LaunchedEffect(searchPin.value) { if (searchPin.value == null) sharedPlace.value = null }
        val query by viewModel.searchQuery.collectAsState()
        // Clearing the pin also clears the shared place through the effect above, so a tracker's
        // details never outlive its card. The handler is enabled only while one of these is open.
        BackHandler(drawerOpen.value == true || searchPin.value != null || sharedPlace.value != null || picking.value == true
                || query != null || selectedWaypoint.value != null) {
            MapActionTask(viewModel, drawerOpen, searchPin, sharedPlace, picking, 2).invoke()
        }
        // The rally point's dialog: where the group meets, under a name, for 3 hours.
        (rallyAt.value as MapState?)?.let { place ->
            AlertDialog({ rallyAt.value = null },
                { TextButton({ rally(place) }) { MenuActionHandler(16).invoke(this, currentComposer, 0) } },
                dismissButton = { TextButton({ rallyAt.value = null }) { MenuActionHandler(17).invoke(this, currentComposer, 0) } },
                title = { SheetContentRenderer(23).invoke(currentComposer, 0) },
                text = { StateLambda(rallyName, 14).invoke(currentComposer, 0) })
        }
        // Ending a trip asks first: end it (the trip page opens to export it) or keep recording.
        if (confirmEnd.value == true) {
            // Dismissing only clears the flag, and recording goes on.
            AlertDialog({ confirmEnd.value = false },
                { TextButton({ ExportAction(viewModel, confirmEnd, page, 0).invoke() }) { MenuActionHandler(2).invoke(this, currentComposer, 0) } },
                dismissButton = { TextButton({ confirmEnd.value = false }) { MenuActionHandler(3).invoke(this, currentComposer, 0) } },
                title = { SheetContentRenderer(17).invoke(currentComposer, 0) },
                text = { SheetContentRenderer(18).invoke(currentComposer, 0) })
        }
        // A notification's chat (open=messages…) opens the messages page.
        val chat = viewModel.sheetVisible.collectAsState()
        // Acts only when the value turns true, not when it returns to false.
        LaunchedEffect(chat.value) { if (chat.value) ResetAction2(chat as MutableState<Any?>, page, 0).invoke() }
        // Pages is composed after the dialogs and receives the two card actions built above.
        Pages(trackerCard, openPlace)
    }

    /** The page the toolbar (or a link, a notification) opened, each the app's own screen for it. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Pages(trackerCard: ConfiguredAction, openPlace: ConfiguredAction) {
        // Closing a page goes back to the one it was opened from (the back stack MapSyncCoroutine 4 keeps).
        val close = {
            val back = pageHistory.removeLastOrNull()
            if (back != null) resetPending.value = true
            page.value = back ?: Page.NONE
        }
        // What a page opens on the map closes it, stops the following and moves the camera there: a place or
        // a person on the card ([openPlace], ConfiguredAction kind 8), a stored place (kind 6), a tracker from a list (kind 7).
        val openTracker = ConfiguredAction(trackerCard, page, follow, this.map, 7)
        // Every page closes through close, which pops the history. For example, with history
        // [GROUP] while MESSAGES is open, close shows GROUP and raises resetPending; with an empty
        // history it shows Page.NONE and leaves resetPending alone.
        when (page.value) {
            // Closing the group page also clears any pending rally point request.
            Page.GROUP -> GroupScreen.GroupSheet(viewModel, joinLink.value as String?, openPlace, openTracker) { close(); viewModel.rallyPointRequest.value = null }
            // A place tapped in a conversation hides the chat and clears the route request before
            // the card opens, just as closing the chat does.
            Page.MESSAGES -> ConversationScreens.ChatSheet(viewModel, ClickHandler { place ->
                viewModel.sheetVisible.value = false; viewModel.routeRequest.value = null; openPlace.invoke(place)
            }, messageText) { close(); viewModel.sheetVisible.value = false; viewModel.routeRequest.value = null }
            // The offline maps sheet is handed close itself, so it steps back through the history
            // like the others.
            Page.REGIONS -> RegionListKt.OfflineMapsSheet(viewModel, close)
            // Search and export share the places sheet.
            Page.SEARCH, Page.EXPORT -> {
                // A search result opens on the map (MapFocusHandler): a place, a member, a tracker or a spot.
                val focus = MapFocusHandler(ClickHandler { id -> (people.value as List<ListItem>).firstOrNull { it.id == id }?.let { member ->
                        member.location?.let { openPlace.invoke(MapState(member.name, it.latitude, it.longitude)) } } },
                    viewModel, page, follow, trackers, trackerCard, this.map, searchPin)
                // The focus handler looks members up by id in the current people list; an unknown
                // id, or a member without a location, opens nothing.
                PlacesScreen.PlacesSheet(viewModel, close, focus, ConfiguredAction(viewModel, page, follow, this.map, 6))
            }
            // Settings switches pages directly instead of closing. Its own close comes as the
            // fourth callback.
            Page.SETTINGS -> SettingsScreens.SettingsSheet(viewModel, { page.value = Page.LAYERS }, { page.value = Page.GROUP },
                { page.value = Page.RADIO }, close)
            Page.BEARING -> {
                // The bearing sheet: the targets taken before, and sending a bearing on one (TrackScreenContent kind 3).
                val fix = gps.value as GpsLocation?
                val targets = (bearings.value as List<TrackBearing>).distinctBy { it.targetId }.mapTo(ArrayList()) { NamedItem(it.targetId, it.name) }
                // A three-argument lambda that also satisfies Callbacks. Targets hold one entry
                // per targetId, where the first bearing seen keeps its name, so bearings for A, A
                // and B give targets A and B. Each send builds a new TrackScreenContent of kind 3
                // and passes on the target, name and degrees.
                val send = object : Lambda<Any?>(3), Callbacks {
                    override fun invoke(target: Any?, name: Any?, degrees: Any?): Any? =
                        TrackScreenContent(viewModel, context, gps, page, 3).invoke(target, name, degrees)
                }
                // Closing from the bearing sheet uses the same close, so it also steps back
                // through the history.
                CoroutineAndModifierUtils.showDeclination(fix?.latitude, fix?.longitude, targets, Supplier { close() }, Modifier, null, send,
                    currentComposer, 0)
            }
            Page.LAYERS -> ModalBottomSheet(close) { Layers() }
            Page.RADIO -> ModalBottomSheet(close) {
                GroupScreen.RadiosTab(viewModel, openTracker)
                TextButton({ page.value = Page.RADIO_LOG }) { ActionDispatcher2(5).invoke(this, currentComposer, 0) }
            }
            Page.RADIO_LOG -> ModalBottomSheet(close) {
                // What the radio and the relay reported, newest last; Clear empties it (RadioActionInvoker kind 10).
                val lines by viewModel.app.log.lines.collectAsState()
                // The log scrolls within at most 420 dp, so a long log never pushes Clear off the
                // sheet.
                Column(Modifier.padding(16.dp).heightIn(max = 420.dp).verticalScroll(rememberScrollState())) {
                    for (line in lines) Text(line, fontSize = 12.sp)
                }
                TextButton({ RadioActionInvoker(viewModel, 10).invoke() }) { ActionDispatcher2(0).invoke(this, currentComposer, 0) }
            }
            Page.STATUS, Page.READY -> {
                // Ready to go? The state of GPS, the maps, the link and the radio, and what each needs.
                val fix = gps.value as GpsLocation?
                val connection by viewModel.connectionStatus.collectAsState()
                val radio by viewModel.radioState.collectAsState()
                val resolved by viewModel.app.components.offlineMaps.activeStyle.collectAsState()
                // Unlike the overlay, the age here is measured against the clock at composition
                // rather than the now state, and the style flag reads the style state directly.
                val model = ColorConverter.gpsStatus(if (locationGranted) GpsStatus.AVAILABLE else GpsStatus.UNAVAILABLE,
                    fix?.let { System.currentTimeMillis() - it.time }, style.value != null, resolved is BlankStyle, connection, true,
                    RadioLinkState.values()[(radio as Enum<*>).ordinal])
                // The region's name is shown only for a RegionStyle, and the connection status is
                // shown in lowercase.
                ColorConverter.LocationRow(model, null, if (resolved is RegionStyle) (resolved as RegionStyle).name else "No map on this phone",
                    connection.toString().lowercase(), ym0 { onCenter.invoke() }, ym0 { page.value = Page.GROUP }, ym0 { close() }, null, false,
                    jn0 { Unit }, false, jn0 { Unit }, false, ym0 { Unit }, ym0 { page.value = Page.REGIONS }, ym0 { page.value = Page.RADIO },
                    ym0 { page.value = Page.RADIO_LOG }, currentComposer, 0)
            }
            else -> {}
        }
    }

    /**
     * The map layers: topo map or satellite (SwitchTask kind 14), satellite imagery for the maps on
     * the phone (SketchActionTask kind 2) with its progress (RadioActionInvoker 20, 21) and removal, and
     * what the map shows: people off screen, my trail, drawings, places.
     */
    @Composable
    private fun Layers() {
        val satellite = viewModel.satelliteMode.collectAsState()
        val imagery = viewModel.app.imageryDownloader
        val progress by imagery.progress.collectAsState()
        val cached by imagery.cachedRegions.collectAsState()
        // Keys the preview effect: the online map is fetched only for BlankStyle when no preview
        // exists yet, so reopening the page fetches nothing new.
        val resolved by viewModel.app.components.offlineMaps.activeStyle.collectAsState()
        // With no map on the phone the online map is fetched to preview (MapLoadTask kind 1).
        LaunchedEffect(resolved) { if (resolved is BlankStyle && viewModel.previewStyle.value == null) run(MapLoadTask(viewModel, null, 1)) }
        Column(Modifier.padding(16.dp)) {
            Row {
                // Each chip switches only when it isn't the selected one already, so tapping the
                // active chip does nothing.
                FilterChip(!satellite.value, { if (satellite.value) SwitchTask(viewModel, satellite, 14).invoke() }, { SheetContentRenderer(12).invoke(currentComposer, 0) })
                FilterChip(satellite.value, { if (!satellite.value) SwitchTask(viewModel, satellite, 14).invoke() }, { SheetContentRenderer(13).invoke(currentComposer, 0) })
            }
            if (satellite.value) {
                // "Add satellite to N tiles (~M MB)" (ComposeLambda3 kind 8) at the detail level's size a tile.
                val detail = imagery.detailLevel
                // Enabled only when maps are installed. SketchActionTask receives the whole
                // installed set, while the label below counts only the cells not yet cached.
                TextButton({ SketchActionTask(viewModel, installedCells, 2).invoke() }, enabled = installedCells.isNotEmpty()) {
                    // held remembers the TileSpec from the first composition of this spot, so the
                    // label keeps that detail level's name and size.
                    ComposeLambda3(installedCells - cached, held(TileSpec(detail.name, detail.estimatedMegabytes)), 8).invoke(this, currentComposer, 0)
                }
                progress?.let {
                    // Reads like "Satellite r1: 3 of 10", with " · " and the error appended when
                    // there is one.
                    Text("Satellite ${it.region.key()}: ${it.done} of ${it.total}" + (it.error?.let { e -> " · $e" } ?: ""), fontSize = 13.sp)
                    Row {
                        TextButton({ RadioActionInvoker(viewModel, 20).invoke() }) { ActionDispatcher2(6).invoke(this, currentComposer, 0) }
                        TextButton({ RadioActionInvoker(viewModel, 21).invoke() }) { ActionDispatcher2(7).invoke(this, currentComposer, 0) }
                    }
                }
                // Removing asks first (LabelRenderer 2): Remove (ContentLambda3's default: ExportAction's default deletes the
                // pending regions' files) or Keep (ResetAction2's default empties the pending set and closes the question).
                val pending = held(emptySet<TileId>())
                // Both states live as long as this part of Layers stays composed; pending holds
                // the regions to delete.
                val removing = held(false)
                if (cached.isNotEmpty()) {
                    // One file per cached region, located through TileFileLocator. File.length
                    // gives 0 for a file that doesn't exist, so a missing file adds nothing to the
                    // total.
                    val files = cached.map { TileFileLocator.locate(context, it) }
                    // Total bytes divided by 1,048,576 with integer division, rewritten on each
                    // composition; 3,500,000 bytes shows as 3.
                    val megabytes = held(0L).apply { value = files.sumOf { it.length() } / 1048576 }
                    // The pending set is the cached set at the moment of the tap.
                    TextButton({ pending.value = cached; removing.value = true }) { ComposableLambdaImpl(megabytes, 8).invoke(this, currentComposer, 0) }
                }
                // Dismissing by tapping outside does what Keep does.
                if (removing.value == true) AlertDialog({ ResetAction2(pending, removing, 2).invoke() }, { ContentLambda3(viewModel, pending, removing, 1).invoke(currentComposer, 0) },
                    dismissButton = { TextButton({ ResetAction2(pending, removing, 2).invoke() }) { ActionDispatcher2(10).invoke(this, currentComposer, 0) } },
                    title = { LabelRenderer(2).invoke(currentComposer, 0) })
            }
            // The list has a fixed order and length, so each collectAsState call site keeps its
            // own flow across compositions.
            for ((label, flow) in listOf("People off screen" to viewModel.offscreenPeople, "My trail" to viewModel.showTrail,
                    "Drawings" to viewModel.sketchesVisible, "Places" to viewModel.placesVisible)) {
                val on by flow.collectAsState()
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(label, Modifier.weight(1f))
                    // Writes the flow first and then the preference named in layerKeys, so a label
                    // missing from that map would throw NoSuchElementException. apply() stores the
                    // preference in the background.
                    Switch(on, { flow.value = it; viewModel.uiPrefs.edit().putBoolean(layerKeys.getValue(label), it).apply() })
                }
            }
        }
    }

    /** Marks a place at my fix (PositionRecorder), as the trip controls' Mark here does. */
    private fun markHere(fix: GpsLocation?) {
        // No fix means no mark.
        fix ?: return
        // Runs in the captured scope rather than in an effect, so a recomposition alone doesn't
        // cancel the recording.
        scope.launch { run(PositionRecorder(fix.latitude, fix.longitude, fix.accuracy, viewModel, null)) }
    }

    /** Sends the rally point and says how it went. */
    private fun rally(place: MapState) {
        // The dialog closes at once, before the send completes.
        rallyAt.value = null
        scope.launch {
            // sendRally suspends, and rallyName must hold a String. The reply it returns is shown
            // as a long toast once it arrives.
            val reply = viewModel.sendRally(rallyName.value as String, place.latitude, place.longitude, 3)
            Toast.makeText(context, reply, Toast.LENGTH_LONG).show()
        }
    }

    /** The place's link (https://<relay>/p#…) as a share shows it. */
    private fun placeLink(place: MapState): String =
        InviteLinkFactory.parse(viewModel.groups.groupStore.settings.value.relayUrl) + "/p#" +
            CoordinateFormatter.format(place.latitude, place.longitude).replace(" ", "") + "," + Uri.encode(place.name ?: "Place")

    /** The preference each of the map's view options is kept under. */
    private val layerKeys = mapOf("People off screen" to "offscreen_people", "My trail" to "trail", "Drawings" to "sketches", "Places" to "places")

    // remember without keys keeps the first value for each call site, so later arguments to held
    // are ignored.
    @Composable
    private fun held(value: Any?): MutableState<Any?> = remember { mutableStateOf(value) }

    // Every routine object passed in must be a suspend function of the effect's scope. Invoking it
    // here ties its work to that effect, so a key change or leaving the composition cancels it.
    private suspend fun CoroutineScope.run(block: Any) {
        (block as suspend CoroutineScope.() -> Any?).invoke(this)
    }
}
