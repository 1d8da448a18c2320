/*
 * Gathers the app's radio, group, database, location and preference state into flows for the map
 * screen, and provides the actions that write back to them. Most derived values combine radio or
 * database sources and use stateIn with viewModelScope and SharingStarted.Eagerly, so they start
 * collecting as soon as the view model is built and always hold a current value. Several
 * MutableStateFlows mirror keys in the "ui", "names" and "messages" preference stores, and their
 * setters update both the flow and the key. Rally, box and tracker announcements travel as group
 * messages tagged "#trk:", "#tracker:" and similar, and rally points also go out as radio
 * waypoints. Property initializers and init blocks run in declaration order, so any flow an init
 * block collects must be declared above it.
 */
package unnamed

import android.app.DownloadManager
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyletor.BackcountryApp
import com.cyletor.database.TrackerDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale
import kotlin.random.Random

/**
 * Property initializers read the app's services once, during construction, in the order they
 * appear.
 */
class MapViewModel(app: BackcountryApp) : ViewModel() {
    @JvmField
    val app: BackcountryApp = app

    /** The app, for Java callers that read it through a getter. */
    fun getApp(): BackcountryApp = app

    /**
     * The same TripRecorder instance is exposed again as tracking.
     */
    val session: TripRecorder = app.getSettings()
    val database: TrackerDatabase = app.getDatabase()
    /** Background tracking and sharing (start/stop a trip session, the trail, GPX export). */
    val tracker: Tracker get() = app.tracker
    val context: android.content.Context get() = app

    // The trip recorder, as the map screen and the pin recorder read it (recording state, the
    // active trip).
    @JvmField
    val tracking: TripRecorder = session

    // The group controller; share links read the current group id from its store.
    @JvmField
    val groups: GroupController = app.controller

    // The id of the pin dropped last, set once its row is stored.
    val lastPinId = MutableStateFlow<String?>(null)

    val localUser = app.controller.identity

    val groupSettings = app.controller.groupStore.settings

    val profileState = app.location

    /**
     * Pairs the group settings with a one-second clock, so findNearby runs again every second even
     * when the settings have not changed. transformLatest cancels a run that is still suspended
     * when the next tick arrives. The result is sorted by ascending distance, nearest first, and
     * the flow starts as an empty list.
     */
    val nearbyPeople = combine(groupSettings, flow {
        // The loop has no exit. It stops only when its collector is cancelled, which here is when
        // viewModelScope is cancelled.
        while (true) {
            emit(System.currentTimeMillis())
            delay(1_000L)
        }
    }) { settings, now -> Pair(settings, now) }
        .transformLatest { (settings, now) -> emit(app.findNearby(settings, now)) }
        .map { people -> people.sortedBy { it.distance } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Each database row is converted with toWaypoint. The flow holds an empty list until the first
     * query result arrives.
     */
    @JvmField
    val waypoints = database.waypointDao().observeAll()
        .map { rows -> rows.map { it.toWaypoint() } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val selectedWaypointId = MutableStateFlow<String?>(null)

    /**
     * Resolves the selected id against the current list. If the waypoint is deleted, this becomes
     * null even though selectedWaypointId still holds the old id.
     */
    val selectedWaypoint = combine(waypoints, selectedWaypointId) { list, id -> list.firstOrNull { it.id == id } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    @JvmField
    val radio: GroupSession = app.getGroupSession()

    val connectionStatus = radio.connectionState
    val linkStatus = radio.linkStatus
    val internetStatus = radio.radioState

    /**
     * Drops positions whose key is not among the members. For example, positions for a and b with
     * only a as a member gives a map holding just a.
     */
    val trackerPositions = combine(radio.positions, radio.members) { positions, members ->
        positions.filterKeys { it in members }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    val radioTrackerCount = radio.trackerCount

    val gpsFix = radio.gpsFix

    val radioBattery = radio.battery

    /**
     * Starts from the stored "simulated" flag, which defaults to false.
     */
    val simulatedMode = MutableStateFlow(app.getPrefs().getBoolean("simulated", false))

    /**
     * apply() updates the in-memory preferences immediately, so any read of "simulated" during
     * applyRadio already sees z. The flow is updated last.
     */
    fun setSimulated(z: Boolean) {
        app.getPrefs().edit().putBoolean("simulated", z).apply()
        app.applyRadio()
        simulatedMode.value = z
    }

    /**
     * This is the same flow object, not a copy, so a write through either name is seen through
     * both. The other Alias properties work the same way.
     */
    val simulatedModeAlias = simulatedMode

    val updateState = app.updater.state

    val locationFlow = app.gpsTracker.flow

    val groupStatus = radio.groupStatus

    /**
     * The initial value is a pair of empty maps, which stands until radio.messages first emits.
     */
    val trackerList = radio.messages
        .map { messages -> trackerAssignments(messages) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, Pair(emptyMap(), emptyMap()))

    val mapItems = combine(trackerList, groupStatus, radio.group.members) { trackers, status, members ->
        mapItemsOf(trackers, status, members)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val nearbyTrackers = combine(trackerList, groupStatus) { trackers, status -> nearbyTrackersOf(trackers, status) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Collects the eager StateFlow, so alertMonitor.check first receives the initial empty list
     * and then every later item list. This block must stay below mapItems; otherwise mapItems
     * would still be uninitialized when the block reads it.
     */
    init {
        viewModelScope.launch {
            mapItems.collect { items -> app.alertMonitor.check(items) }
        }
    }

    val radioInfo = combine(radio.radioNodes, radio.group.members) { nodes, members -> linkStateOf(nodes, members) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, TrackerLinkState.NONE)

    val alertsEnabled = app.alertsEnabled

    val overlayVisible = app.overlayVisible

    val localMemberState = radio.group.member

    val radioState = radio.radioState

    /**
     * This flow is not converted with stateIn, so each collector subscribes to radio.sketches on
     * its own.
     */
    val deletedSketches = radio.sketches
        .map { sketches -> sketches.deleted }
        .map { ids -> ids.toSet() }

    // Emits the current time once a second.
    val mergeFlow = flow {
        while (true) {
            emit(System.currentTimeMillis())
            delay(1_000L)
        }
    }

    /**
     * The inner combine groups the three person sources into one Triple so the outer combine takes
     * four flows. Because mergeFlow is one of them, positionsOf runs with a fresh time at least
     * once a second even when no source changes.
     */
    val allPositions = combine(
        combine(radio.members, app.contacts.entries, radio.devices) { members, contacts, devices ->
            Triple(members, contacts, devices)
        },
        radio.trackers.statuses,
        profileState,
        mergeFlow
    ) { people, trackers, location, now -> positionsOf(people, trackers, location, now) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * The one-hour window moves forward with the once-a-second tick.
     */
    val recentPositions = mergeFlow
        .transformLatest { now -> emitAll(database.positionDao().observeSince(now - 3600000L)) }
        .map { rows -> rows.groupBy { it.trackerId } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    /**
     * Null means no search is active.
     */
    val searchQuery = MutableStateFlow<String?>(null)

    /**
     * Compares the query exactly with each position's id, so the result is a single entry or null.
     * It is not a text search.
     */
    val searchResults = combine(allPositions, searchQuery) { positions, query -> positions.firstOrNull { it.id == query } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    @JvmField
    val namePrefs: SharedPreferences = app.getSharedPreferences("names", Context.MODE_PRIVATE)
    /**
     * Only String values in the "names" store become entries; values of any other type are
     * skipped.
     */
    @JvmField
    val names = MutableStateFlow(namePrefs.all.mapNotNull { (key, value) ->
        (value as? String)?.let { Pair(key, it) }
    }.toMap())

    /**
     * Each change to names writes every entry back to the "names" store. The first run happens at
     * once with the map that was just loaded. This block must stay below names.
     */
    init {
        viewModelScope.launch {
            names.collect { current ->
                val editor = namePrefs.edit()
                current.forEach { (key, name) -> editor.putString(key, name) }
                editor.apply()
            }
        }
    }

    /**
     * Only member ids appear in the result, and a saved name takes priority over the radio's name.
     * For example, member x named "node" with a saved name "Camp" for x gives x to "Camp".
     */
    val namedTrackers = combine(names, radio.members) { saved, members ->
        members.mapValues { (id, name) -> saved[id] ?: name }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    val messageFeed = combine(radio.messages, radio.members, names) { messages, members, saved ->
        messages.map { it.withSender(members, saved) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    @JvmField
    val messageThreads = combine(radio.messages, radio.members) { messages, members -> threadsOf(messages, members) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Keeps only the threads whose isActive is true.
     */
    val messages = messageThreads
        .map { threads -> threads.filter { it.isActive } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * The flow is created on the first call to getAlertsFlow, and later calls return that same
     * instance.
     */
    val lazyThreads = lazy { MutableStateFlow(false) }

    val messagePrefs: SharedPreferences = app.getSharedPreferences("messages", Context.MODE_PRIVATE)

    /**
     * This is read once, at construction. It is a plain Long, so later writes to "last_read_at" do
     * not change it.
     */
    @JvmField
    val lastReadAt = messagePrefs.getLong("last_read_at", 0L)

    /**
     * Turns each "read:<id>" key holding a Long into an entry from id to value; for example,
     * "read:abc" = 42 becomes "abc" to 42. Keys without the prefix, and non-Long values, are
     * skipped.
     */
    val readReceipts = MutableStateFlow(messagePrefs.all.filterKeys { it.startsWith("read:") }
        .mapNotNull { (key, value) ->
            (value as? Long)?.let { Pair(key.removePrefix("read:"), it) }
        }.toMap())

    /**
     * toSet copies the stored set. The set that SharedPreferences returns must not be modified
     * directly.
     */
    val deletedMessages = MutableStateFlow(messagePrefs.getStringSet("deleted", emptySet())!!.toSet())

    /**
     * Any conversation whose id is in deletedMessages is removed from the list.
     */
    val conversations = combine(messageFeed, radio.messages, radio.members, names, deletedMessages) { feed, all, members, saved, deleted ->
        conversationsOf(feed, all, members, saved).filterNot { it.id in deleted }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * The counting step is the GroupCountingFunction instance, cast to UnreadCounter and built
     * with this view model. It receives the unread records of each conversations value together
     * with readReceipts.
     */
    val unreadThreads = combine(conversations.map(::unreadRecords), readReceipts, GroupCountingFunction(null, this) as UnreadCounter)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    /**
     * Adds up the per-thread counts; an empty map gives 0.
     */
    val unreadTotal = unreadThreads
        .map { counts -> counts.values.sum() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    val pendingRequests = hashMapOf<Long, Any>()

    val rallyPoints = radio.rallyPoints

    val sendQueue = radio.sendQueue

    val roster = radio.roster

    /** A join link MainActivity was opened with (bcm://join?… or https://…/join#…), for the group screen. */
    @JvmField
    val rallyPointRequest = MutableStateFlow<String?>(null)

    val rallyRequestAlias = rallyPointRequest

    @JvmField
    val sheetVisible = MutableStateFlow(false)

    val sheetVisibleAlias = sheetVisible

    @JvmField
    val routeRequest = MutableStateFlow<Any?>(null)

    val routeRequestAlias = routeRequest

    @JvmField
    val pickedPoint = MutableStateFlow<Any?>(null)

    val pickedPointAlias = pickedPoint

    val radioList = radio.radioEvents

    @JvmField
    val trackerName = MutableStateFlow<Any?>(null)

    val trackerNameAlias = trackerName

    /**
     * The arguments are positional, so their order must match the order of MapActions' parameters.
     * ringRadio is passed as a lambda that takes the radio address.
     */
    val mapActions = MapActions(
        ::setSelectedWaypoint,
        ::setSearchQuery,
        ::setSketchesVisible,
        ::clearSelection,
        { address: Long -> ringRadio(address) },
        ::removeSketch,
        ::setSimulated,
        ::toggleSketchMode
    )

    // Whichever of the selected waypoint or the searched person is in focus.
    private val focusedTarget = combine(selectedWaypoint, searchResults) { waypoint, person -> waypoint ?: person }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    @JvmField
    val settings = app.radioSettings

    val ownMode = settings.ownMode

    val prefsFlow = settings.preferences

    val prefsLocation = settings.location

    /**
     * Holds the terrain height at the latest profileState location. It is null when there is no
     * location, or when elevationAt gets no model. mapLatest cancels a lookup that is still
     * running when the location or the model changes.
     */
    val aliveTrackers = combine(profileState, prefsLocation) { location, model -> Pair(location, model) }
        .mapLatest { (location, model) -> location?.let { elevationAt(model, it.latitude, it.longitude) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Looks up the height at the focused waypoint or searched person. It is null when
     * coordinatesOf gives no coordinates for that target.
     */
    val staleTrackers = combine(focusedTarget, prefsLocation) { target, model -> Pair(target, model) }
        .mapLatest { (target, model) -> coordinatesOf(target)?.let { (lat, lon) -> elevationAt(model, lat, lon) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val sketchMode = MutableStateFlow(false)

    val trackRoute = MutableStateFlow<Any?>(null)

    /**
     * The destination is trackRoute if one is set, otherwise the focused target. No profile is
     * made while sketching, without a location, or without a destination. distinctUntilChanged
     * skips a request equal to the previous one, such as the same location emitted again.
     * mapLatest cancels a profile still being built when a new request arrives.
     */
    val stopRequest = combine(
        profileState,
        combine(trackRoute, focusedTarget) { route, target -> route ?: target },
        sketchMode,
        prefsLocation
    ) { location, target, sketching, model ->
        if (sketching || location == null || target == null) null else Triple(location, target, model)
    }
        .distinctUntilChanged()
        .mapLatest { request -> request?.let { (from, to, model) -> elevationProfile(model, from, to) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val sketchModeAlias = sketchMode

    /**
     * True only when ownMode is on and a location exists.
     */
    val tripList = combine(profileState, ownMode) { location, own -> own && location != null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Turns the GPS source on or off to follow tripList, starting with the initial false. This
     * block must stay below tripList.
     */
    init {
        viewModelScope.launch {
            tripList.collect { active -> app.getGpsSource().setActive(active) }
        }
    }

    val gpsSettings = app.getGpsSource().settings

    val editing = MutableStateFlow(false)

    val editingAlias = editing

    @JvmField
    val selectedSketches = MutableStateFlow(emptySet<TileId>())

    val selectedSketchesAlias = selectedSketches

    @JvmField
    val sketchRoutes = MutableStateFlow(emptySet<TileId>())

    val sketchRoutesAlias = sketchRoutes

    val drawing = MutableStateFlow(false)

    val drawingAlias = drawing

    @JvmField
    val uiPrefs: SharedPreferences = app.getSharedPreferences("ui", Context.MODE_PRIVATE)

    val offscreenPeople = MutableStateFlow(uiPrefs.getBoolean("offscreen_people", true))

    val offscreenPeopleAlias = offscreenPeople

    val sketchesVisible = MutableStateFlow(uiPrefs.getBoolean("sketches", true))

    val sketchesVisibleAlias = sketchesVisible

    @JvmField
    val satelliteMode = MutableStateFlow(uiPrefs.getBoolean("satellite", false))

    val satelliteModeAlias = satelliteMode

    /**
     * The file is read during construction on the constructing thread. The value is null when the
     * file does not exist.
     */
    @JvmField
    val previewStyle = MutableStateFlow(
        File(app.filesDir, "preview-style.json").takeIf { it.isFile }?.readText()
    )

    val previewStyleAlias = previewStyle

    /**
     * Runs on the IO dispatcher and is cancelled together with viewModelScope.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            app.preloadMapData()
        }
    }

    val gpsSourceState = app.getLocationSource().state

    val gpsAccuracy = app.getLocationSource().accuracy

    val showTrail = MutableStateFlow(uiPrefs.getBoolean("trail", true))

    val showTrailAlias = showTrail

    val unitsState = app.alertMonitor.activeAlerts

    /**
     * Re-evaluated on every one-second tick, so activeRallyPoint gets the current time even when
     * no new message arrives.
     */
    val rallyPointState = combine(radio.messages, mergeFlow) { all, now -> activeRallyPoint(all, now) }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val placesVisible = MutableStateFlow(uiPrefs.getBoolean("places", true))

    val placesVisibleAlias = placesVisible

    /**
     * getStringSet can return null, so null falls back to an empty set.
     */
    @JvmField
    val hiddenSketchIds = MutableStateFlow(uiPrefs.getStringSet("hidden_sketches", emptySet()) ?: emptySet())

    val hiddenSketchIdsAlias = hiddenSketchIds

    val testerTools = MutableStateFlow(uiPrefs.getBoolean("tester_tools", false))

    val testerToolsAlias = testerTools

    val tripsFlow = database.tripDao().observeAll()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val selectedFolder = MutableStateFlow(FolderState("", emptySet(), false, FolderMode.FOLDER, false))

    val selectedFolderAlias = selectedFolder

    /**
     * Keeps the waypoints that the selected folder's matches() accepts. The list is recomputed
     * when either the waypoints or the folder change.
     */
    val folderItems = combine(waypoints, selectedFolderAlias) { list, folder -> list.filter { folder.matches(it) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * The flow changes first, and then the "sketches" key is stored.
     */
    fun setSketchesVisible(value: Boolean) {
        sketchesVisible.value = value
        uiPrefs.edit().putBoolean("sketches", value).apply()
    }

    /**
     * The new settings are pushed to the monitor's flow and stored under three keys, and then both
     * warned sets are emptied.
     */
    fun setAlertSettings(alertSettings: AlertSettings) {
        val monitor = app.alertMonitor
        monitor.settings.value = alertSettings
        monitor.prefs.edit()
            .putInt("alert_stray_m", alertSettings.strayMeters)
            .putInt("alert_quiet_min", alertSettings.quietMinutes)
            .putBoolean("alert_help", alertSettings.help)
            .apply()
        monitor.strayWarned.clear()
        monitor.quietWarned.clear()
    }

    /**
     * Returns a status message instead of throwing. Without a group key it stops before contacting
     * the tracker. If the tracker call throws, the message includes the exception's text and
     * nothing is stored. On success, the sound and replies are stored under keys ending in second;
     * loadRadioSound and loadReplies read them back with the same number.
     */
    suspend fun changeRadioSound(alert: String, second: Long, sound: String, reply: TrackerSound, replies: List<String>, timeoutMillis: TrackerAccess): String {
        val group = radio.meshChannelKey() ?: return "Join a group first."

        val error = runCatching {
            app.withTracker(alert, timeoutMillis) { tracker ->
                tracker.configure(group, sound, reply.toSoundSettings(), replies)
            }
        }.exceptionOrNull()
        if (error != null) {
            return "Couldn't change it: ${error.message}"
        }
        uiPrefs.edit()
            .putString("sound_$second", reply.toKeyString())
            .putString("replies_$second", replies.joinToString("|"))
            .apply()
        // For example, a sound that is on with ringSecs 5 gives "rings 5 s (" followed by the
        // lowercased tune name and ")". A sound that is off gives "silent".
        val summary = if (reply.on) "rings ${reply.ringSecs} s (${reply.tune.name.lowercase()})" else "silent"
        return "Saved: $summary, ${replies.size} replies."
    }

    /**
     * Keeps id only when it is non-null, not already in all, and isValid(); otherwise the
     * selection becomes empty. In every case the routes are cleared and editing is switched on.
     */
    fun selectSketch(id: TileId?, all: Set<TileId>) {
        val keep = if (id != null && id !in all && id.isValid()) id else null
        selectedSketches.value = if (keep != null) setOf(keep) else emptySet()
        sketchRoutes.value = emptySet()
        editing.value = true
    }

    fun toggleSketchMode() {
        sketchMode.value = !sketchMode.value
    }

    // Renames a member or device on this phone: the shown name at once, the stored person row in
    // the background. A blank name changes nothing.
    fun rename(id: String, name: String) {
        val trimmed = name.trim()
        if (trimmed.isEmpty()) return
        // Adds or replaces this id's name in the in-memory map, so the new name shows before the
        // database write below has finished.
        radio.memberNames.value = radio.memberNames.value + (id to trimmed)
        viewModelScope.launch(Dispatchers.IO) {
            database.memberDao().upsert(PersonEntity(System.currentTimeMillis(), id, trimmed))
        }
    }

    /**
     * Stores the new value and returns it.
     */
    fun toggleTesterTools(): Boolean {
        testerTools.value = !testerTools.value
        uiPrefs.edit().putBoolean("tester_tools", testerTools.value).apply()
        return testerTools.value
    }

    /**
     * Replies are stored joined by '|'. For example, "Yes||No" loads as Yes and No, while a
     * missing value, or one with only blank pieces, gives defaultReplies.
     */
    fun loadReplies(addr: Long): List<String> {
        val raw = uiPrefs.getString("replies_$addr", null)
        if (raw != null) {
            val list = raw.split('|').filter { it.isNotBlank() }
            if (list.isNotEmpty()) {
                return list
            }
        }
        return defaultReplies
    }

    /**
     * A missing key, or a value that parse rejects (returns null for), gives TrackerSound.DEFAULT.
     */
    fun loadRadioSound(addr: Long): TrackerSound {
        return TrackerSound.parse(uiPrefs.getString("sound_$addr", null)) ?: TrackerSound.DEFAULT
    }

    /**
     * Reverses what selectSketch sets: editing goes off and both sketch sets are emptied.
     */
    fun clearSelection() {
        editing.value = false
        selectedSketches.value = emptySet()
        sketchRoutes.value = emptySet()
    }

    /**
     * Sends the waypoint again with expiry 1, the first second after the epoch, which is long
     * past. The "#trk:rc" message then tells the phones. The group message is sent whether or not
     * the waypoint reached the radio; only the returned text depends on that.
     */
    suspend fun clearRallyPoint(): String {
        val point = rallyPointState.value ?: return "No rally point."

        val waypointSent = radio.sendWaypoint(point.id, point.latitude, point.longitude, 1L, "Rally: ${point.name}", "", 0)
        // Masks the id to its low 32 bits and prints it as 8 zero-padded hex digits; for example,
        // 255 becomes "000000ff".
        radio.sendGroupMessage("#trk:rc," + "%08x".format(point.id and 0xffffffffL), null, false)
        if (waypointSent) {
            return "Rally point cleared."
        }
        return "Rally point cleared on the phones. Your radio isn't connected, so trackers show it until it runs out."
    }

    /** formatReply for a message as the chat shows it. */
    fun formatReply(body: String, replyTo: ChatItem?): String = formatReply(body, replyTo?.entry)

    /**
     * Returns the trimmed body unchanged when there is no reply target or the body is empty.
     * Otherwise it adds a prefix line.
     */
    fun formatReply(body: String, replyTo: ChatEntry?): String {
        val trimmed = body.trim()
        if (replyTo == null) {
            return trimmed
        }
        if (trimmed.isEmpty()) {
            return trimmed
        }
        // For your own message, the sender shown is your member name, or "Me" if that name is
        // blank.
        val sender = if (replyTo.isMine()) {
            radio.group.member.value.name.ifBlank { "Me" }
        } else {
            replyTo.senderName
        }
        val quoted = replyTo.original.body
        val name = sender.replace('\n', ' ')
        // The name has newlines turned into spaces and colons removed, and is cut to 24
        // characters, so the first ": " ends the name. For example, sender "Base: 2" with body "
        // ok " gives "↪ Base 2: ", then quoteText of the original, then a newline and "ok".
        return "\u21aa " + name.replace(":", "").trim().take(24) + ": " + quoteText(quoted) + "\n" + trimmed
    }

    /**
     * Only starts from UpdateAvailable, or from UpdateFailed as a retry; in any other state it
     * returns without doing anything.
     */
    fun downloadPreviewStyle() {
        val updater = app.updater
        val state = updater.downloadState
        val url = when (val current = state.value) {
            is UpdateAvailable -> current.url
            is UpdateFailed -> current.url
            else -> return
        }
        val manager: DownloadManager? = updater.context.getSystemService(DownloadManager::class.java)
        if (manager == null) {
            updater.fail(url, "No download service")
            return
        }

        // Cancels an earlier download job before marking the state as downloading and launching
        // the new job on the updater's scope.
        updater.job?.cancel()
        state.value = UpdateDownloading(url, null)
        updater.job = updater.scope.launch {
            updater.download(manager, url)
        }
    }

    fun getAlertsFlow(): MutableStateFlow<Boolean> = lazyThreads.value

    /**
     * Follows the same steps as changeRadioSound, but the radio address comes from the value that
     * commission returns.
     */
    suspend fun setUpRadio(addr: String, commissionedBy: String, commissionedKey: String, sound: TrackerSound, replies: List<String>, timeoutMillis: TrackerSetup): String {
        val group = radio.meshChannelKey() ?: return "Join a group first."

        val result = runCatching {
            app.withTracker(addr, timeoutMillis) { tracker ->
                tracker.commission(group, commissionedBy, sound.toSoundSettings(), replies)
            }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            return "Couldn't set up that radio: ${error.message}"
        }
        // The failure case has already returned, so getOrThrow yields the commissioned address.
        val addressValue: Long = result.getOrThrow()

        uiPrefs.edit()
            .putString("sound_$addressValue", sound.toKeyString())
            .putString("replies_$addressValue", replies.joinToString("|"))
            .apply()
        // Announces the new radio to the group only after its sound and replies are stored.
        saveRadioTracker(addressValue, commissionedBy, commissionedKey)

        return "$commissionedBy has radio ${formatRadioAddress(addressValue)}. It'll show on the map once its GPS has a fix (outdoors helps)."
    }

    fun saveRadioTracker(addr: Long, by: String, keyId: String) {
        // '|' separates the fields in the "#tracker:" line, so it is replaced with '/' in the
        // name, which is also cut to 24 characters.
        val name = by.trim().replace('|', '/').take(24)
        val text = "\ud83c\udff7\ufe0f $name has radio ${formatRadioAddress(addr)}\n#tracker:${radioId(addr)}|$keyId|$name"
        radio.sendGroupMessage(text, null, false)
    }

    /**
     * The coordinates are read now, so a location change before the coroutine runs does not affect
     * what is shared. Without a location, nothing is sent.
     */
    fun sendCurrentLocation() {
        val location = profileState.value ?: return
        val latitude = location.latitude
        val longitude = location.longitude
        val altitude = location.altitude
        viewModelScope.launch {
            radio.shareLocation(latitude, longitude, altitude)
        }
    }

    fun isRadioOffline(): Boolean {
        val r = radio
        // Having no radio counts as not offline; the result is true only when a radio exists and
        // its state is not UP.
        return r.hasRadio() && r.radioState.value != RadioState.UP
    }

    suspend fun sendRally(label: String, latitude: Double, longitude: Double, minutes: Int): String {
        val trimmed = label.trim()
        // A blank label becomes "here", and the name is kept to at most 40 characters.
        val name = (if (trimmed.isBlank()) "here" else trimmed).take(40)
        val oldPoint = rallyPointState.value

        // Any current rally point is cleared first, with the same two sends as clearRallyPoint.
        if (oldPoint != null) {
            radio.sendWaypoint(oldPoint.id, oldPoint.latitude, oldPoint.longitude, 1L, "Rally: ${oldPoint.name}", "", 0)
            radio.sendGroupMessage("#trk:rc," + "%08x".format(oldPoint.id and 0xffffffffL), null, false)
        }

        // nextLong's upper bound is exclusive, so the id lies between 1 and 0xfffffffe and fits in
        // 32 bits.
        val newId = Random.nextLong(1L, 4294967295L)
        // Each unit of minutes adds 3,600,000 ms, one hour, which matches the "hr" in the message.
        // For example, 2 gives now plus 7,200,000 ms, divided by 1000 into epoch seconds.
        val expiry = (minutes * 3600_000L + System.currentTimeMillis()) / 1000
        // Locale.US keeps '.' as the decimal separator, so the commas in the "#trk:ra" line stay
        // unambiguous.
        val latText = String.format(Locale.US, "%.5f", latitude)
        val lonText = String.format(Locale.US, "%.5f", longitude)
        val idText = "%08x".format(newId and 0xffffffffL)
        radio.sendGroupMessage("#trk:ra,$idText,$latText,$lonText,$expiry,${name.replace('\n', ' ').take(40)}", null, false)

        sendLocationMessage("\ud83d\udea9 Rally: $name", latitude, longitude)

        val waypointSent = radio.sendWaypoint(newId, latitude, longitude, expiry, "Rally: $name", "Come here", 128681)
        // A reason from getSendBlockReason replaces the success text; whether the waypoint was
        // sent only chooses between the two success texts.
        val error = getSendBlockReason()
        return if (error == null) {
            if (waypointSent) "Rally point sent: on the group's map and every tracker's screen for $minutes hr."
            else "Rally point sent to the group. Your radio isn't connected, so trackers won't show it."
        } else {
            error
        }
    }

    fun sendBoxMarker(label: String) {
        val sb = StringBuilder()
        for (ch in label) {
            if (ch.isLetterOrDigit()) sb.append(ch)
        }
        // Only letters and digits are kept, so no comma can break the "#trk:bx" fields. The name
        // is cut to 12 characters, and an empty label sends an empty name.
        val safeName = sb.toString().take(12)
        radio.sendGroupMessage("#trk:bx,$safeName", null, false)
    }

    /**
     * The sketch is always hidden on this phone. The "#unsketch" message is sent only when
     * broadcast is true.
     */
    fun removeSketch(id: String, broadcast: Boolean) {
        hiddenSketchIds.value = hiddenSketchIds.value + id
        uiPrefs.edit().putStringSet("hidden_sketches", hiddenSketchIds.value).apply()
        if (broadcast) {
            sendMessage("\u270f\ufe0f removed a drawing\n#unsketch:$id", null, false)
        }
    }

    fun announceRadioReturn(addr: Long) {
        val text = "\ud83c\udff7\ufe0f Radio ${formatRadioAddress(addr)} is back in the pool\n#tracker-return:${radioId(addr)}"
        radio.sendGroupMessage(text, null, false)
    }

    suspend fun ringRadio(address: Long): String {
        val device = radio.connectedDevice() ?: return "Connect your radio first."
        // The message depends only on whether ring(address) returned true.
        return if (device.ring(address)) "Ringing it (a button press on the radio stops it)." else "Couldn't reach your radio."
    }

    fun setSearchQuery(query: String?) {
        // Changing the query leaves sketch mode, and a non-null query clears the waypoint
        // selection. Together with setSelectedWaypoint, this means a setter call leaves at most
        // one of the two set.
        if (query != searchQuery.value) sketchMode.value = false
        searchQuery.value = query
        if (query != null) selectedWaypointId.value = null
    }

    fun setSelectedWaypoint(id: String?) {
        if (id != selectedWaypointId.value) sketchMode.value = false
        selectedWaypointId.value = id
        if (id != null) searchQuery.value = null
    }

    /**
     * A blank body sends nothing.
     */
    fun sendMessage(body: String, replyTo: String?, alsoSms: Boolean) {
        val text = body.trim()
        if (text.isEmpty()) {
            return
        }
        // A replyTo of "trk:<hex>" sends direct radio text to that address; for example,
        // "trk:1a2b" goes to 6699. If the hex does not parse, nothing is sent.
        if (replyTo != null && replyTo.startsWith("trk:")) {
            val addr = replyTo.removePrefix("trk:").toLongOrNull(16)
            if (addr != null) {
                radio.sendRadioText(text, addr)
            }
        } else {
            radio.sendGroupMessage(text, replyTo, false)
            // The extra radio broadcast, made with toSmsText and a null address, is sent only for
            // a new message, not for a reply.
            if (replyTo == null && alsoSms) {
                radio.sendRadioText(toSmsText(text), null)
            }
        }
    }

    /**
     * Membership in a group is checked first. After that, either a connected internet link or a
     * radio in the UP state is enough to send.
     */
    fun getSendBlockReason(): String? {
        val r = radio
        if (!r.group.member.value.hasGroup()) {
            return "Join a group first."
        }
        if (r.connectionState.value == ConnectionState.CONNECTED || r.radioState.value == RadioState.UP) {
            return null
        }
        return "Not sent: no internet or radio right now."
    }

    suspend fun saveMyRadioSound(sound: TrackerSound): String {
        // The sound is stored before any check, so it is kept even when no radio or group is
        // available yet.
        uiPrefs.edit().putString("my_radio_sound", sound.toKeyString()).apply()
        val device = radio.connectedDevice() ?: return "Saved; it's applied when your radio connects."

        val group = radio.meshChannelKey() ?: return "Saved; join a group to set up your radio."
        val error = runCatching {
            device.configure(group, null, sound.toSoundSettings(), null)
        }.exceptionOrNull()
        return if (error == null) {
            if (sound.on) {
                "Your radio rings ${sound.ringSecs} s with ${sound.tune.name.lowercase()}."
            } else {
                "Your radio is silent."
            }
        } else {
            "Couldn't change it: ${error.message}"
        }
    }

    fun sendLocationMessage(text: String, lat: Double, lon: Double) {
        sendMessage("\ud83d\udccd " + text.trim() + "\n" + formatCoordinates(lat, lon), null, false)
    }

    companion object {
        /**
         * A null model gives null without switching threads; otherwise the height is read on the
         * IO dispatcher.
         */
        suspend fun elevationAt(source: ElevationModel?, latitude: Double, longitude: Double): Double? {
            if (source == null) {
                return null
            }
            return withContext(Dispatchers.IO) {
                source.heightAt(latitude, longitude)
            }
        }

        @JvmStatic
        fun toTrackerInfo(node: RadioNodeInfo?): TrackerFix? {
            val position = node?.position ?: return null
            // position.time is in seconds and becomes milliseconds; for example, 100 becomes
            // 100000. A time of zero or less falls back to node.lastHeard.
            val seenAt = if (position.time > 0L) position.time * 1000L else node.lastHeard
            return TrackerFix(node.nodeId, position.latitude, position.longitude, seenAt, null, 0L)
        }

        /**
         * A blank name becomes "TopoKin". The first value in the pair is the trimmed text; the
         * second has control characters removed and is cut to 4 characters. For example, "  Base
         * Camp " gives "Base Camp" and "Base".
         */
        fun sanitizeName(name: String): Pair<String, String> {
            val trimmed = name.trim()
            val text = if (trimmed.isBlank()) "TopoKin" else trimmed
            val sb = StringBuilder()
            for (ch in text) {
                if (!ch.isISOControl()) {
                    sb.append(ch)
                }
            }
            val safe = sb.toString().take(4)
            return Pair(text, safe)
        }
    }
}
