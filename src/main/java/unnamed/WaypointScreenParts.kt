package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.produceState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The places screen's slots and callbacks (WaypointScreens.TripPanel and WaypointScreen).

/** Which group headers of the places list are folded shut, by title. */
class SectionState {
    private val collapsed: MutableState<Set<String>> = mutableStateOf(emptySet())

    fun isCollapsed(title: String): Boolean = title in collapsed.value

    fun toggle(title: String) {
        collapsed.value = if (title in collapsed.value) collapsed.value - title else collapsed.value + title
    }
}

/** Orders places by a selector's value, nearer first; places without a value keep their order after the rest. */
class SelectorComparator(private val selector: Function1<Any?, Any?>, private val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val x = selector.invoke(a) as Double?
        val y = selector.invoke(b) as Double?
        return when {
            x == null && y == null -> 0
            x == null -> 1
            y == null -> -1
            else -> x.compareTo(y)
        }
    }
}

/** The folder groups' order: kind 7 puts "No folder" last, kind 8 then sorts by name, ignoring case. */
class FolderKeySelector(private val kind: Byte) : UnaryCallback {
    override fun invoke(p1: Any?): Any? {
        val folder = p1 as String
        return if (kind.toInt() == 7) folder == "No folder" else folder.lowercase()
    }
}

/** A folder picked in the folder dialog (its chips, ContentLambda2 kind 0): the selected places move there (null: out of their folder). */
class MoveToFolderAction(
    private val effect: BinaryCallback,
    private val selected: MutableState<Any?>,
    private val showTripPanel: MutableState<Any?>,
    private val kind: Byte
) : UnaryCallback, ClickHandler {
    override fun invoke(p1: Any?): Any? {
        effect.invoke(selected.value, p1)
        selected.value = emptySet<String>()
        showTripPanel.value = false
        return Unit
    }
}

/** Kind 23 closes the folder dialog, kind 24 opens it. */
class FlagSetter(private val flag: MutableState<Any?>, private val kind: Byte) : NoArgCallback {
    override fun invoke(): Any? {
        flag.value = kind.toInt() == 24
        return Unit
    }
}

/** Clears the selection and any pending delete. */
class SelectionClearer(
    private val selected: MutableState<Any?>,
    private val confirming: MutableState<Any?>,
    private val kind: Byte
) : NoArgCallback {
    override fun invoke(): Any? {
        selected.value = emptySet<String>()
        confirming.value = false
        return Unit
    }
}

/**
 * Kind 11, the delete button: the first tap asks (its label, DialogContentLambda kind 12, reads Tap to confirm), the second hands the
 * selected ids to onDelete and clears the selection. Kind 13: a sort mode button, the list grouped
 * by that mode.
 */
class CallbackBinder(private val callback: UnaryCallback, private val first: Any?, private val second: Any?, private val kind: Byte) :
    NoArgCallback {
    override fun invoke(): Any? {
        if (kind.toInt() == 13) {
            callback.invoke(ItemProvider.copy(first as ItemProvider, null, false, second as SortMode, false, 1 or 4 or 16))
            return Unit
        }
        @Suppress("UNCHECKED_CAST")
        val confirming = first as MutableState<Any?>
        @Suppress("UNCHECKED_CAST")
        val selected = second as MutableState<Any?>
        if (confirming.value != true) {
            confirming.value = true
        } else {
            callback.invoke(selected.value)
            selected.value = emptySet<String>()
            confirming.value = false
        }
        return Unit
    }
}

/** "Only these on the map" switched. */
class ToggleHandler(private val onChange: UnaryCallback, private val provider: ItemProvider, private val kind: Byte) : UnaryCallback {
    override fun invoke(p1: Any?): Any? {
        onChange.invoke(ItemProvider.copy(provider, null, false, null, p1 as Boolean, 1 or 4 or 8))
        return Unit
    }
}

/** A sort mode button's text, bold for the mode in use. */
class ModeLabelContent(private val mode: SortMode, private val provider: ItemProvider, private val kind: Byte) :
    Function3<Any?, Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        Text(mode.label, fontWeight = if (provider.sortMode == mode) FontWeight.Bold else FontWeight.Normal)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Any?>).invoke(composer, changed or 1)
    }
}

/** The chips under the header: show the places on the map, and one chip per folder to search by it. */
class FilterChipsContent(
    private val waypoints: List<Any?>,
    private val provider: ItemProvider,
    private val onChange: UnaryCallback,
    private val kind: Byte
) : Function3<FlowRowScope, Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        FilterChip(
            selected = provider.visible,
            // Hands on the settings with "on map" turned over (SwitchTask's default).
            onClick = { SwitchTask(onChange, provider, 29).invoke() },
            label = { Text("On map") }
        )
        val folders = waypoints.mapNotNull { (it as Waypoint).folder }.distinct().sorted()
        for (folder in folders) {
            val active = provider.title.trim() == folder
            FilterChip(
                selected = active,
                onClick = { onChange.invoke(ItemProvider.copy(provider, if (active) "" else folder, false, null, false, 4 or 8 or 16)) },
                label = { Text(folder) }
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Any?>).invoke(composer, changed or 1)
    }
}

/**
 * The grouped places list: a header per titled group (tap folds it) and a FileListItem row per
 * place, with its distance and direction from my position.
 */
class WaypointListContent(
    private val groups: List<Any?>,
    private val onMarkerClick: UnaryCallback,
    private val selected: MutableState<Any?>,
    private val distance: Function1<Any?, Any?>,
    private val provider: ItemProvider,
    private val location: GpsLocation?,
    private val sections: SectionState
) : UnaryCallback {
    private val formatter = MapState()

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as LazyListScope
        for (entry in groups) {
            val group = entry as WaypointGroup
            val title = group.title
            if (title != null) {
                scope.item(key = "group:$title") {
                    Text(
                        (if (sections.isCollapsed(title)) "\u25B8 " else "\u25BE ") + title + " (" + group.items.size + ")",
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.fillMaxWidth().clickable { sections.toggle(title) }.padding(vertical = 6.dp)
                    )
                }
                if (sections.isCollapsed(title)) continue
            }
            val row = FileListItem(group.items, onMarkerClick, selected, distance, provider, location, formatter)
            @Suppress("UNCHECKED_CAST")
            scope.items(group.items.size, null, { null }, row as @Composable LazyItemScope.(Int) -> Unit)
        }
        return Unit
    }
}

/** The folder dialog's confirm button: moves the selection into the typed folder. */
class TopBarContent(private val onPick: UnaryCallback, private val query: MutableState<Any?>, private val kind: Byte) :
    Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        val name = (query.value as String).trim()
        TextButton(onClick = { onPick.invoke(name) }, enabled = name.isNotEmpty()) { Text("Move") }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Any?>).invoke(composer, changed or 1)
    }
}

/** The folder dialog's other buttons: take the places out of their folder, or cancel. */
class ActionsContent(private val onPick: UnaryCallback, private val onClose: NoArgCallback, private val kind: Byte) :
    Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        Row {
            TextButton(onClick = { onPick.invoke(null) }) { Text("No folder") }
            TextButton(onClick = { onClose.invoke() }) { Text("Cancel") }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Any?>).invoke(composer, changed or 1)
    }
}

/**
 * The places and trips screen the map's Find opens: WaypointScreens.WaypointScreen over the stored
 * places (those of the trip picked below, else all), the trips and my position, then the trips
 * themselves with recording (ConditionalLaunchAction / ExportAction, as the map's trip button
 * does), the trail and GPX export.
 */
object PlacesScreen {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic @Composable
    fun PlacesSheet(viewModel: MapViewModel, onDismiss: () -> Unit, onFocus: ClickHandler, onOpen: ClickHandler) {
        val places by viewModel.folderItems.collectAsState()
        val tripFilter by viewModel.selectedFolder.collectAsState()
        val trips by viewModel.tripsFlow.collectAsState()
        val here by viewModel.profileState.collectAsState()
        val openTrip = viewModel.session.current.collectAsState()
        // The trail: my positions since the open trip started, or of the last six hours (PositionLoader).
        @Suppress("UNCHECKED_CAST")
        val trail by remember(viewModel) {
            viewModel.session.current.transformLatest(PositionLoader(null, viewModel) as suspend FlowCollector<Any?>.(Any?) -> Unit)
        }.collectAsState(emptyList<PositionEntity>())
        val provider = remember { mutableStateOf(ItemProvider("", SortMode.FOLDER, viewModel.placesVisible.value, false)) }
        // ConditionalLaunchAction's flag: the trip button asks before it ends a trip; ExportAction
        // then ends it and turns the page to EXPORT.
        val confirmEnd = remember { mutableStateOf(false) }
        val clearing = remember { mutableStateOf(false) }
        val page = remember { mutableStateOf(Page.NONE) }
        val context = LocalContext.current

        // The list's settings; whether the places show on the map is the map's "places" setting. The first
        // commit's cases hand new settings on to it as an AnimationState (on opening, the search cleared:
        // BackgroundTask kind 8; the On map chip: SwitchTask's default).
        val onChange = object : AnimationState {
            override fun invoke(changed: Any?): Any? {
                val next = changed as ItemProvider
                provider.value = next
                viewModel.placesVisible.value = next.visible
                viewModel.uiPrefs.edit().putBoolean("places", next.visible).apply()
                return Unit
            }
        }
        // A tapped place opens on the map as the picked place ([onOpen], the map's ConfiguredAction kind 6).
        val onOpenPlace = UnaryCallback { onOpen.invoke(it) }
        // The selection moved into a folder (MapViewModelReference kind 6: the UPDATE of CoroutineTask 18).
        val onMove = BinaryCallback { ids, folder -> MapViewModelReference(viewModel, 6).invoke(ids, folder) }
        val onDelete = UnaryCallback { ids ->
            viewModel.viewModelScope.launch {
                for (id in ids as Set<*>) DatabaseCalls.perform(viewModel.database, false, true, TripDbAction(id as String, 16))
            }
            Unit
        }
        val onClose = NoArgCallback { onDismiss() }

        ModalBottomSheet(onDismiss) {
            Column(Modifier.padding(horizontal = 16.dp)) {
                // The provider's title is the list's search text (name, folder or note); a folder chip sets it too.
                // The search hint and icon (LabelRenderer 4, 5), and Clear (LabelRenderer 6) once something is typed.
                OutlinedTextField(
                    value = provider.value.title,
                    onValueChange = { onChange.invoke(ItemProvider.copy(provider.value, it, false, null, false, 4 or 8 or 16)) },
                    placeholder = { LabelRenderer(4).invoke(currentComposer, 0) },
                    leadingIcon = { LabelRenderer(5).invoke(currentComposer, 0) },
                    trailingIcon = {
                        if (provider.value.title.isNotEmpty()) IconButton({ onChange.invoke(ItemProvider.copy(provider.value, "", false, null, false, 4 or 8 or 16)) }) {
                            LabelRenderer(6).invoke(currentComposer, 0)
                        }
                    },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth()
                )
                // The app's search of the same text (DataLoadCoroutine kind 2): coordinates, the offline
                // place names of the maps on the phone (MapLoadTask kind 4), places, members and trackers.
                val query = provider.value.title
                val names by viewModel.radio.members.collectAsState()
                val fixes by viewModel.radio.positions.collectAsState()
                val trackers by remember(viewModel) { GroupScreen.trackersOf(viewModel) }.collectAsState(emptyList<KeyData>())
                val found by produceState(emptyList<SearchResult>(), query, places, names, fixes, trackers) {
                    if (query.isBlank()) {
                        value = emptyList()
                        return@produceState
                    }
                    @Suppress("UNCHECKED_CAST")
                    val entries = (MapLoadTask(viewModel, null, 4) as suspend CoroutineScope.() -> Any?).invoke(this) as List<Place>
                    val members = GroupScreen.memberItems(names, fixes, emptySet(), emptyMap())
                    @Suppress("UNCHECKED_CAST")
                    value = DataLoadCoroutine(2, PlaceRepository(entries, query), mutableStateOf<Any?>(places),
                        mutableStateOf<Any?>(members), mutableStateOf<Any?>(trackers), query, null) as List<SearchResult>
                }
                // The results as the first commit's search rows (LegendItemContent): kind icon, label, subtitle, and
                // distance and direction from my position; a result opens on the map as its place card.
                val onResult = remember(viewModel) {
                    object : AnimationState {
                        override fun invoke(p1: Any?): Any? {
                            val result = p1 as SearchResult
                            onFocus.invoke(result)
                            return onDismiss()
                        }
                    }
                }
                val rows = LegendItemContent(found, onResult, here?.lat, here?.lon, remember { MapState() })
                LazyColumn(Modifier.fillMaxWidth().heightIn(max = 320.dp)) {
                    items(found.size) { index -> rows.invoke(this, index, currentComposer, 0) }
                }
                // The provider's field is passed as "unknown" (0x1000): the screen then always compares
                // the provider itself, so its remembered slots line up from one composition to the next.
                WaypointScreens.WaypointScreen(places, trips, here, provider.value, onChange, onOpenPlace, onMove, onDelete,
                    onClose, currentComposer, 0x1000)
                HorizontalDivider(Modifier.padding(vertical = 8.dp))
                Text("Trips", fontSize = 16.sp, fontWeight = FontWeight.Bold)
                val recording = openTrip.value
                if (confirmEnd.value) {
                    // The first commit's question row (ContentLambda3 kind 0): End & export (ExportAction kind 0) or Keep recording.
                    Text("End ${recording?.name ?: "this trip"}?", fontSize = 14.sp)
                    ContentLambda3(viewModel, confirmEnd, page, 0).invoke(currentComposer, 0)
                } else {
                    val points = (trail as List<*>).size
                    if (recording != null) Text("Recording ${recording.name} · $points points", fontSize = 13.sp)
                    Row {
                        TextButton({ ConditionalLaunchAction(viewModel, openTrip, confirmEnd, 1).invoke() }) {
                            Text(if (recording != null) "End trip" else "Record trip")
                        }
                        // Clear my trail asks first (MenuActionHandler 4, the question SheetContentRenderer 25 and 15).
                        if (points > 0) TextButton({ clearing.value = true }) { MenuActionHandler(4).invoke(this, currentComposer, 0) }
                        TextButton({ page.value = Page.EXPORT }) { Text("Export GPX") }
                    }
                }
                // Clear deletes my positions outside trips (TrackingLaunchCoroutine kind 3); Cancel keeps them.
                if (clearing.value) AlertDialog({ clearing.value = false }, {
                        TextButton({
                            clearing.value = false
                            viewModel.viewModelScope.launch(block = TrackingLaunchCoroutine(viewModel, null, 3) as suspend CoroutineScope.() -> Unit)
                        }) { MenuActionHandler(22).invoke(this, currentComposer, 0) }
                    }, dismissButton = { TextButton({ clearing.value = false }) { MenuActionHandler(23).invoke(this, currentComposer, 0) } },
                    title = { SheetContentRenderer(25).invoke(currentComposer, 0) }, text = { SheetContentRenderer(15).invoke(currentComposer, 0) })
                // The Export GPX sheet (TrackScreenContent kind 2), also shown once a trip ends (ExportAction):
                // the last six hours while no trip records, and each trip; a pick is shared as a GPX file.
                if (page.value == Page.EXPORT) {
                    val onExport = remember(viewModel) {
                        object : ClickHandler {
                            override fun invoke(picked: Any?): Any? {
                                viewModel.viewModelScope.launch {
                                    val trip = picked as PositionRecord?
                                    val file = if (trip != null) viewModel.tracker.exportTripFile(trip) else {
                                        @Suppress("UNCHECKED_CAST")
                                        val points = (trail as List<PositionEntity>).map { PositionMapper.toLocation(it) }
                                        val marks = viewModel.waypoints.value.map { Triple(it.name, it.latitude, it.longitude) }
                                        viewModel.tracker.writeExport("Last 6 hours", Gpx.write("Last 6 hours", points, marks))
                                    }
                                    // The file goes as a content link: a long trip's whole text would not fit in the intent.
                                    val send = Intent(Intent.ACTION_SEND).setType("application/gpx+xml").putExtra(Intent.EXTRA_SUBJECT, file.name)
                                        .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.cyletor.exports", file))
                                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    context.startActivity(Intent.createChooser(send, "Export GPX").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                                }
                                page.value = Page.NONE
                                return Unit
                            }
                        }
                    }
                    val sheet = TrackScreenContent(openTrip.value, onExport, trips, SimpleDateFormat("MMM d, HH:mm", Locale.getDefault()), 2.toByte())
                    ModalBottomSheet({ page.value = Page.NONE }) { sheet.invoke(TrackHolder(), currentComposer, 0) }
                }
                if (trips.isEmpty()) Text("No trips yet.", fontSize = 13.sp, color = Color(0xFF757575))
                Column(Modifier.heightIn(max = 240.dp).verticalScroll(rememberScrollState())) {
                    for (trip in trips) TripRow(viewModel, trip, tripFilter.mode == FolderMode.TRIP && tripFilter.folder == trip.id)
                }
            }
        }
    }

    /** A trip: its name and days; a tap shows only its places above (again: all). */
    @Composable
    private fun TripRow(viewModel: MapViewModel, trip: PositionRecord, picked: Boolean) {
        val dates = DateFormat.getDateInstance(DateFormat.MEDIUM)
        Row(Modifier.fillMaxWidth()) {
            Column(Modifier.weight(1f).clickable {
                viewModel.selectedFolder.value = if (picked) FolderState("", emptySet(), false, FolderMode.FOLDER, false)
                    else FolderState(trip.id, emptySet(), false, FolderMode.TRIP, false)
            }.padding(vertical = 6.dp)) {
                Text(if (picked) "\u2713 " + trip.name else trip.name, fontWeight = FontWeight.Medium)
                Text(dates.format(Date(trip.startedAt)) + (trip.endedAt?.let { " \u2013 " + dates.format(Date(it)) } ?: " · recording"),
                    fontSize = 12.sp, color = Color(0xFF757575))
            }
        }
    }
}
