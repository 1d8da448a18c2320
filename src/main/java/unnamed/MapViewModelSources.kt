/*
 * Extension properties and functions that expose the state of the group session, the app and the
 * radio as flows and plain values, under the names the map's view model reads. They also hold the
 * pure functions that turn stored group messages into sketches, tracker assignments and map
 * positions. The sketch and tracker parsers sort messages by sentAt, so a later "#…" line
 * overrides or cancels an earlier one. Actions such as sharing a position or sending a radio text
 * go through the session's own send methods and scope. Terrain heights come from one
 * TerrainSettings per app, which follows the offline region sources and builds a new
 * RegionElevation whenever the source collection changes.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.cyletor.BackcountryApp
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.io.ByteArrayInputStream
import java.util.zip.GZIPInputStream
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.tan

// What MapViewModel reads off the app, the group session and the radio, under the names it uses:
// views of the state those classes hold (fixes, trackers, messages, the radio link) and the few
// actions it starts on them.

// ---- The group session -------------------------------------------------------------------------

/** The relay link's status line. */
val GroupSession.linkStatus get() = relayStatus

/** The members' last fixes, by member id. */
val GroupSession.positions: StateFlow<Map<String, GpsLocation>> get() = contactRepository.fixes

/** How many tracker radios the mesh has heard. */
val GroupSession.trackerCount: Flow<Int> get() = trackers.statuses.map { it.size }

/** The paired radio's own GPS position (null without a radio or before its first fix). */
val GroupSession.gpsFix: StateFlow<DeviceInfo?> get() = radioInfo

/** The paired radio's battery in percent. */
val GroupSession.battery: StateFlow<Int?> get() = radioBattery

/** The tracker radios heard, by node number. */
val GroupSession.groupStatus: StateFlow<Map<Long, TrackerStatus>> get() = trackers.statuses

/** The radios the paired radio knows, by node number. */
val GroupSession.devices: StateFlow<Map<Int, MeshNode>> get() = radioNodes

/** The group's rally point as its messages set it (null: none standing). */
val GroupSession.rallyPoints: Flow<RallyPoint?> get() = messages.map { activeRallyPoint(it, clock.now()) }

/** This phone's messages that are not delivered yet, oldest first. */
val GroupSession.sendQueue: Flow<List<MessageEntity>>
    get() = messages.map { all -> all.filter { it.direction == "out" && it.status != "delivered" }.sortedBy { it.sentAt } }

/** The members' roles in the group, by member id. */
val GroupSession.roster: StateFlow<Map<String, MemberRole>> get() = memberRoles

/** Notices for the user ("… left the group", a radio text that couldn't go out). */
val GroupSession.radioEvents get() = notices

/**
 * The drawings shared in the group: each "#sketch:" message's drawing (SketchParser) with the message
 * that brought it, oldest first, and the ids removed ("#unsketch:<id>").
 */
class GroupSketches(val shared: List<Pair<MessageEntity, SketchItem>>, val deleted: List<String>)

/**
 * Each emission of messages rescans the whole list, and sorting by sentAt keeps shared and deleted
 * in send order whatever order the store emits.
 */
val GroupSession.sketches: Flow<GroupSketches>
    get() = messages.map { all ->
        val shared = ArrayList<Pair<MessageEntity, SketchItem>>()
        val deleted = ArrayList<String>()
        for (message in all.sortedBy { it.sentAt }) {
            // A message without text reads as empty, so it adds no deletions and passes an empty
            // string to the parser.
            val text = message.text ?: ""
            for (line in text.lines()) {
                // Every line is checked, so one message can remove several drawings; the id is
                // whatever follows the prefix, trimmed, so "#unsketch: s42 " gives "s42". Removed
                // ids are only collected here and are not taken out of shared.
                if (line.startsWith("#unsketch:")) deleted.add(line.removePrefix("#unsketch:").trim())
            }
            // Only a non-null result of SketchParser.c is paired with its message, so one message
            // can add to both deleted and shared.
            SketchParser.c(text)?.let { shared.add(message to it) }
        }
        GroupSketches(shared, deleted)
    }

/** This phone in the group: the name it shows and whether it is in a group. */
class LocalMember(@JvmField val name: String, private val inGroup: Boolean) {
    fun hasGroup(): Boolean = inGroup
}

/** The group as the chat reads it: the members by id and this phone's own entry, read when asked. */
class GroupMembership(private val session: GroupSession) {
    /**
     * This is a getter, so every read goes to the session's current members flow.
     */
    val members: StateFlow<Map<String, String>> get() = session.members
    /**
     * Built once per GroupMembership, but its value still reads the store afresh on each access.
     */
    val member = LocalMemberState(session.groupStore)
}

/** This phone's entry in the group, read from the stored group settings when asked. */
class LocalMemberState(private val store: GroupStore) {
    val value: LocalMember
        get() {
            // Read on every access of value, so a changed display name or group status shows at
            // once; each read builds a new LocalMember.
            val settings = store.settings.value
            return LocalMember(settings.displayName, settings.hasGroup())
        }
}

/**
 * This is a getter, so each read builds a new GroupMembership over this session.
 */
val GroupSession.group: GroupMembership get() = GroupMembership(this)

/** True while a radio link (the paired radio or the simulated one) is handed to the session. */
fun GroupSession.hasRadio(): Boolean = transportState.value != null

/** The paired Bluetooth radio while it is connected, else null. */
fun GroupSession.connectedDevice(): TopoKinRadio? =
    (transportState.value as? TopoKinRadio)?.takeIf { it.connectionState.value == RadioState.UP }

/**
 * Shares this phone's position now, to the relay and over the mesh, without waiting for the
 * throttles; a send that goes out resets them.
 */
fun GroupSession.shareLocation(latitude: Double, longitude: Double, altitude: Double?) {
    // One clock read stamps both the fix's time and its receive time and also goes into the id, so
    // two shares in the same millisecond get the same id.
    val now = clock.now()
    val fix = GpsLocation(
        id = "$groupKeyLabel:share:$now",
        memberId = groupKeyLabel,
        name = groupStore.settings.value.displayName,
        source = RadioKind.PHONE,
        lat = latitude,
        lon = longitude,
        altitude = altitude,
        timestamp = now,
        receivedAt = now,
    )
    // Each remembered point is updated only when its own send reports success, so the relay and
    // radio throttles reset independently of each other.
    if (sendRelayPosition(fix)) lastBroadcastPoint = fix
    if (sendPosition(fix)) lastRadioPoint = fix
}

/**
 * Sends a text through the paired radio: to one tracker ([address]) or to every radio (null). A
 * text that goes out is stored as "rt:<packet id>" so the radio's delivery report can mark it; one
 * that can't go out is reported as a notice.
 */
fun GroupSession.sendRadioText(text: String, address: Long?) {
    // This runs in the session's scope, so the function returns before the radio is reached, and a
    // failure shows only as a notice.
    scope.launch {
        val radio = getActiveSession()
        // A null address becomes 0xFFFFFFFF, the to-address used when the text goes to every
        // radio.
        val to = address ?: 0xFFFFFFFFL
        val packetId = radio?.sendText(text, to)
        // A missing active session and a send that yields no packet id are reported the same way,
        // and nothing is stored.
        if (packetId == null) {
            sharedEvents.tryEmit("Not sent to the radios: your radio isn't connected.")
            return@launch
        }
        val now = clock.now()
        // The stored id is the packet id's low 32 bits as eight hex digits, so packet id 0x1a2b
        // gives "rt:00001a2b". A tracker address is stored through trackerKey, and a broadcast
        // stores null in its place.
        database.messageDao().insert(
            MessageEntity(
                String.format("rt:%08x", packetId and 0xffffffffL),
                groupKeyLabel,
                if (address != null) GroupSession.trackerKey(address) else null,
                text,
                now,
                now,
                "out",
                "sent",
                "radio",
            )
        )
    }
}

// ---- The app -----------------------------------------------------------------------------------

/** A member near this phone: their last fix and how far it is (m) and how old (ms). */
class NearbyPerson(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val fix: GpsLocation,
    @JvmField val distance: Double,
    @JvmField val ageMs: Long,
)

/**
 * The group's members with a fix, with their distance from this phone (none without a group or
 * without a fix of this phone).
 */
fun BackcountryApp.findNearby(settings: GroupSettings, now: Long): List<NearbyPerson> {
    if (!settings.hasGroup()) return emptyList()
    /**
     * Without a fix of this phone no distance can be computed, so the list is empty rather than
     * partial.
     */
    val me = location.value ?: return emptyList()
    val session = controller.groupSession
    val names = session.members.value
    /**
     * Fixes under "self" and under this phone's own group label are dropped, so the phone never
     * lists itself. Every other fix is returned, unsorted and with no distance limit. A member
     * name from the group wins over the name the fix carries, and the age is negative for a fix
     * stamped after now.
     */
    return session.contactRepository.fixes.value.values
        .filter { it.memberId != "self" && it.memberId != session.groupKeyLabel }
        .map { fix ->
            NearbyPerson(
                fix.memberId,
                names[fix.memberId] ?: fix.name,
                fix,
                metersBetween(me.lat, me.lon, fix.lat, fix.lon),
                now - fix.timestamp,
            )
        }
}

/** Whether the sharing status overlay shows on the map (on while this phone shares its position). */
val BackcountryApp.overlayVisible: StateFlow<Boolean> get() = tracker.sharing

/** The fixes the group session holds, by member id. */
val BackcountryApp.contacts: FixTracker get() = controller.groupSession.contactRepository

/**
 * The same flow as fixes, under the name the view model reads.
 */
val FixTracker.entries: StateFlow<Map<String, GpsLocation>> get() = fixes

/** The offline terrain the map reads heights from. */
val BackcountryApp.radioSettings: TerrainSettings get() = synchronized(terrainSettings) { terrainSettings.getOrPut(this) { TerrainSettings(this) } }

/**
 * Holds one TerrainSettings per app. Weak keys let an entry go once its app is no longer
 * reachable, and every access locks the map, so two threads can't create two instances.
 */
private val terrainSettings = java.util.WeakHashMap<BackcountryApp, TerrainSettings>()

/** Resolves the offline map style and opens the regions' elevation tiles (off the main thread). */
fun BackcountryApp.preloadMapData() {
    // Blocks while load refreshes the offline regions; the model it returns is dropped here and is
    // read later through radioSettings.location.
    radioSettings.load()
}

/**
 * Connects to the radio at [address] (pairing it first if need be, reporting progress to [log]),
 * runs [block] on it and closes the link; returns what [block] returns.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> BackcountryApp.withTracker(address: String, log: (String) -> Unit, block: suspend (TopoKinRadio) -> T): T =
    pairAndConnect(address, log) { radio -> block(radio) } as T

// ---- A tracker radio being set up ---------------------------------------------------------------

/** A radio's owner names as it stores them: up to 24 bytes, and a short name of up to 4 without spaces. */
private fun ownerNames(name: String): Pair<String, String> {
    // Surrounding spaces never count against the byte limits.
    val trimmed = name.trim()
    // The long name keeps the first 24 bytes and the short one the first 4 bytes after all
    // whitespace is removed, so "Ann Lee" gives ("Ann Lee", "AnnL").
    return Pair(
        NumberParser.decodeUtf8(MeshCodec.truncateToBytes(24, trimmed)),
        NumberParser.decodeUtf8(MeshCodec.truncateToBytes(4, trimmed.filterNot { it.isWhitespace() })),
    )
}

/**
 * Puts a tracker radio on the group's channel ([psk]) with its ring sound and replies, and names it
 * after its holder when [owner] is given; returns the radio's summary of what it changed.
 */
suspend fun TopoKinRadio.configure(psk: ByteArray, owner: String?, sound: SoundSettings?, replies: List<String>?): String =
    configureGroup("TopoKin", psk, replies = replies, sound = sound, owner = owner?.takeIf { it.isNotBlank() }?.let { ownerNames(it) })

/**
 * Hands out a tracker radio: configures it for the group and names it after [holder]; returns the
 * radio's node number, which the tracker lines and saved sounds are keyed by.
 */
suspend fun TopoKinRadio.commission(psk: ByteArray, holder: String, sound: SoundSettings?, replies: List<String>?): Long {
    // Configuration runs first and is not undone if the node number is missing, so a failed
    // commission can still leave a configured radio.
    configure(psk, holder, sound, replies)
    // error throws IllegalStateException with this text when the radio has not reported its
    // number.
    return nodeNumber() ?: error("The radio hasn't said who it is yet")
}

/** The radio's own node number, once it has told it (its first answer after connecting). */
private fun TopoKinRadio.nodeNumber(): Long? {
    // TopoKinRadio keeps the number to itself; it is read from its field.
    val field = TopoKinRadio::class.java.getDeclaredField("myNodeNum")
    // The field is private, so it must be made accessible before get is called; a field not yet
    // set reads as null and becomes the null return.
    field.isAccessible = true
    return field.get(this) as Long?
}

// ---- The trackers handed out --------------------------------------------------------------------

/**
 * Who holds which tracker radio, from the group's "#tracker:<id>|<key id>|<name>" and
 * "#tracker-return:<id>" lines, oldest first: (holder name by radio, holder key id by radio).
 */
fun trackerAssignments(messages: List<MessageEntity>): Pair<Map<Long, String>, Map<Long, String>> {
    // LinkedHashMap keeps the order in which radios were first assigned. Reassigning a radio keeps
    // its place, while a return followed by a new assignment moves it to the end.
    val holders = LinkedHashMap<Long, String>()
    val keys = LinkedHashMap<Long, String>()
    for (message in messages.sortedBy { it.sentAt }) {
        for (line in (message.text ?: "").lines()) {
            // A return drops both the holder and the key, so the two maps always hold the same
            // radios.
            if (line.startsWith("#tracker-return:")) {
                // The radio id is hex, and a line whose id doesn't parse is ignored.
                val id = line.removePrefix("#tracker-return:").trim().toLongOrNull(16) ?: continue
                holders.remove(id)
                keys.remove(id)
            } else if (line.startsWith("#tracker:")) {
                // The limit of 3 lets the holder's name contain '|', so "#tracker:1a2b|k9|Ann|B"
                // gives radio 0x1a2b, key "k9" and holder "Ann|B". Only the id is trimmed.
                val fields = line.removePrefix("#tracker:").split('|', limit = 3)
                // Lines with fewer than three fields are skipped.
                if (fields.size < 3) continue
                val id = fields[0].trim().toLongOrNull(16) ?: continue
                // A later line for the same radio overwrites the earlier holder, so the newest
                // handover wins.
                holders[id] = fields[2]
                keys[id] = fields[1]
            }
        }
    }
    return Pair(holders, keys)
}

/** A tracker handed out: its radio, who holds it (name, key id) and what the mesh last heard of it. */
class TrackerItem(
    @JvmField val address: Long,
    @JvmField val holder: String,
    @JvmField val keyId: String?,
    @JvmField val status: TrackerStatus?,
    @JvmField val holderInGroup: Boolean,
)

/** The trackers handed out, each with its last status; the tracker alerts check these. */
fun mapItemsOf(
    trackers: Pair<Map<Long, String>, Map<Long, String>>,
    status: Map<Long, TrackerStatus>,
    members: Map<String, String>,
): List<TrackerItem> = trackers.first.map { (address, holder) ->
    val keyId = trackers.second[address]
    /**
     * holderInGroup is false when the radio has no key id or when that id is not among the group's
     * member ids, for example after the holder left.
     */
    TrackerItem(address, holder, keyId, status[address], keyId != null && keyId in members)
}

/** Tracker radios the mesh hears that nobody holds (in the pool), the last heard first. */
fun nearbyTrackersOf(trackers: Pair<Map<Long, String>, Map<Long, String>>, status: Map<Long, TrackerStatus>): List<TrackerStatus> =
    status.values.filter { it.nodeId !in trackers.first }.sortedByDescending { it.lastHeard }

/** What the paired radio hears: nothing, only radios, or the phones of group members too. */
enum class TrackerLinkState { NONE, RADIOS, MEMBERS }

/**
 * A paired radio that knows no nodes counts as NONE, even when the group has members.
 */
fun linkStateOf(nodes: Map<Int, MeshNode>, members: Map<String, String>): TrackerLinkState {
    if (nodes.isEmpty()) return TrackerLinkState.NONE
    // Member ids are turned into node numbers with MeshIds.nodeNumber, and a single match among
    // the known nodes is enough for MEMBERS.
    val memberNodes = members.keys.map { MeshIds.nodeNumber(it) }.toSet()
    return if (nodes.keys.any { it in memberNodes }) TrackerLinkState.MEMBERS else TrackerLinkState.RADIOS
}

/**
 * Everyone the map can show, as fixes: the members' (named as the group knows them), the tracker
 * radios' last positions and this phone's own. Fixes of members who left and trackers without a
 * position are left out.
 */
fun positionsOf(
    people: Triple<Map<String, String>, Map<String, GpsLocation>, Map<Int, MeshNode>>,
    trackers: Map<Long, TrackerStatus>,
    location: GpsLocation?,
    now: Long,
): List<GpsLocation> {
    val (members, fixes, devices) = people
    val result = ArrayList<GpsLocation>()
    for ((id, fix) in fixes) {
        // Only fixes whose ids are still in the member map are shown, and each takes the member's
        // current name.
        val name = members[id] ?: continue
        result.add(fix.copy(name = name))
    }
    // Nodes the paired radio knows go in first, then tracker statuses replace any entry with the
    // same node id, so the tracker report wins where both exist.
    val radios = LinkedHashMap<Long, TrackerStatus>()
    for (node in devices.values) radios[node.nodeId] = node
    radios.putAll(trackers)
    for (node in radios.values) {
        // Radios without a position are skipped.
        val position = node.position ?: continue
        // The position's time is in seconds and is turned into milliseconds, so 1200 gives
        // 1_200_000; a time of 0 or less falls back to when the node was last heard.
        val at = if (position.time > 0L) position.time * 1000L else node.lastHeard
        // The id comes from trackerKey, the same key sendRadioText stores for a tracker address.
        val id = GroupSession.trackerKey(node.nodeId)
        result.add(
            GpsLocation(
                id = id,
                memberId = id,
                name = node.displayName(),
                source = RadioKind.MESHTASTIC,
                lat = position.latitude,
                lon = position.longitude,
                altitude = position.altitude?.toDouble(),
                timestamp = at,
                receivedAt = node.lastHeard.takeIf { it > 0L } ?: now,
                battery = node.signal?.level,
            )
        )
    }
    // This phone's own fix goes last, as given, with no renaming.
    if (location != null) result.add(location)
    return result
}

/**
 * Great-circle distance on a sphere of radius 6 371 000 m, using the haversine formula; two points
 * one degree of latitude apart on the same meridian are about 111 195 m apart.
 */
private fun metersBetween(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val dLat = Math.toRadians(lat2 - lat1)
    val dLon = Math.toRadians(lon2 - lon1)
    val a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
        Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2)
    return 6_371_000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
}

// ---- Offline terrain ------------------------------------------------------------------------------

/**
 * The terrain settings of the map: whether this phone's own GPS drives "you" (own mode), the
 * pinned region, and the height model over the installed regions' elevation tiles. A region that
 * finished downloading is accepted (its tiles are read in), reset drops the open tiles.
 */
class TerrainSettings(private val app: BackcountryApp) {
    /**
     * This is a getter, so the components are looked up on every use.
     */
    private val offlineMaps get() = app.components.offlineMaps
    private val model = MutableStateFlow<ElevationModel?>(null)
    /**
     * The collector launched by the first load; it is kept so that later loads don't start another
     * one.
     */
    private var following: Job? = null

    /** True while this phone's GPS (not the network) is the location source. */
    val ownMode: StateFlow<Boolean> = app.getLocationSource().kind
        .map { it == "gps" }
        .stateIn(app.scope, SharingStarted.Eagerly, app.getLocationSource().kind.value == "gps")

    /** The region pinned by hand (null: the one around you). */
    @Suppress("UNCHECKED_CAST")
    val preferences: StateFlow<String?> get() = offlineMaps.pinnedRegion as StateFlow<String?>

    /** Heights of the installed regions; null while none has elevation tiles. */
    val location: StateFlow<ElevationModel?> = model.asStateFlow()

    /** A region (by its tile key) finished installing: the regions are read again, its elevation tiles with them. */
    fun accept(key: String) {
        // load refreshes every installed region, and the model is rebuilt only if the source
        // collection changed.
        load()
    }

    /** Closes the open elevation tiles; they open again when a height is next read. */
    fun reset() {
        (offlineMaps.activeSource.value as SourceCollection?)?.close()
    }

    /**
     * Reads the installed regions again and from then on follows their elevation tiles (off the
     * main thread: this opens the offline map files); returns the height model (null: none).
     */
    @Synchronized
    fun load(): ElevationModel? {
        // Synchronized so that two concurrent loads can't both see following as null and launch
        // two collectors.
        val maps = offlineMaps
        maps.refresh()
        // From the first load on, every new source collection replaces the model, and a null
        // collection clears it.
        if (following == null) {
            following = app.scope.launch {
                @Suppress("UNCHECKED_CAST")
                (maps.activeSource as StateFlow<SourceCollection?>).collect { sources ->
                    model.value = sources?.let { RegionElevation(it) }
                }
            }
        }
        // launch returns before the collector has run, so the current sources are read here
        // directly. Comparing by identity keeps the existing RegionElevation, and its cached tile,
        // while the collection object is unchanged.
        val sources = maps.activeSource.value as SourceCollection?
        if ((model.value as? RegionElevation)?.sources !== sources) model.value = sources?.let { RegionElevation(it) }
        return model.value
    }
}

/**
 * Heights from the regions' elevation tiles (terrain-RGB, "mapbox" encoding: -10000 m plus 0.1 m
 * a step of R·65536 + G·256 + B) at the archive's deepest zoom.
 */
class RegionElevation(val sources: SourceCollection) : dd0 {
    override fun heightAt(latitude: Double, longitude: Double): Double? {
        // Only sources of type PmTilesArchive are read; any other source, or no source at that
        // point, gives null.
        val archive = sources.sourceAt(latitude, longitude) as? PmTilesArchive ?: return null
        // Heights always come from the deepest zoom the archive has.
        val zoom = archive.header.maxZoom
        val n = 1 shl zoom
        // These are Web Mercator tile coordinates: at zoom 12 (n = 4096), latitude 0 and longitude
        // 0 give x = 2048 and y = 2048, the top-left corner of tile (2048, 2048).
        val x = (longitude + 180.0) / 360.0 * n
        val latRad = Math.toRadians(latitude)
        val y = (1.0 - ln(tan(latRad) + 1.0 / cos(latRad)) / PI) / 2.0 * n
        // Near the poles y leaves the range 0..n, and longitude 180 gives x = n; clamping keeps
        // the tile index on the grid.
        val tileX = floor(x).toInt().coerceIn(0, n - 1)
        val tileY = floor(y).toInt().coerceIn(0, n - 1)
        val bitmap = tile(archive, zoom, tileX, tileY) ?: return null
        // The fractional part of the tile coordinate picks the pixel, clamped in case rounding
        // lands on the far edge.
        val px = ((x - tileX) * bitmap.width).toInt().coerceIn(0, bitmap.width - 1)
        val py = ((y - tileY) * bitmap.height).toInt().coerceIn(0, bitmap.height - 1)
        val color = bitmap.getPixel(px, py)
        // getPixel returns an ARGB int; shifting and masking keep the red, green and blue bytes
        // and drop alpha.
        val r = (color shr 16) and 0xff
        val g = (color shr 8) and 0xff
        val b = color and 0xff
        // Each step is 0.1 m above -10000 m, so the color (1, 134, 160) gives 65536 + 34304 + 160
        // = 100000 steps, which is 0 m.
        return -10000.0 + (r * 65536 + g * 256 + b) * 0.1
    }

    // The tile decoded last: a profile's samples mostly fall in one tile.
    private var lastKey: Any? = null
    /**
     * Holds null when the last tile couldn't be read or decoded, and that null is also returned
     * for repeat requests.
     */
    private var lastTile: Bitmap? = null

    /**
     * Synchronized so that lastKey and lastTile always change together for callers on different
     * threads.
     */
    @Synchronized
    private fun tile(archive: PmTilesArchive, zoom: Int, x: Int, y: Int): Bitmap? {
        // List equality compares the archive, zoom and tile indices, so a different archive at the
        // same tile misses the cache.
        val key = listOf(archive, zoom, x, y)
        if (key == lastKey) return lastTile
        // A tile that can't be read counts as no data there.
        var bytes = try { archive.getTile(zoom, x, y) } catch (e: java.io.IOException) { null }
        // Tiles may be stored gzipped.
        if (bytes != null && bytes.size > 2 && bytes[0] == 0x1f.toByte() && bytes[1] == 0x8b.toByte()) {
            bytes = GZIPInputStream(ByteArrayInputStream(bytes)).readBytes()
        }
        // decodeByteArray gives null for bytes that aren't an image, which heightAt reads as no
        // data.
        lastTile = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // The key is stored even when the tile is missing, so that tile isn't read again until
        // another tile is requested.
        lastKey = key
        return lastTile
    }
}

// ---- The in-app banner of chat messages and location checks (LocationLabelUpdater) ---------------

/** The group session as the banner reads names from it. */
val MapViewModel.directory: GroupSession get() = radio

/** The member names by id. */
val GroupSession.names: StateFlow<Map<String, String>> get() = members

/** The name shown for an id: a member's, a tracker's ("📟 …") or "Group". */
fun GroupSession.displayName(id: String): String = getDisplayName(id)

/** The id a tracker radio's messages and map entry go by ("trk:<hex>"). */
fun GroupSession.regionLabel(trackerId: Long): String = GroupSession.trackerKey(trackerId)

/** Who a message is from (a member id, or "trk:<hex>" for a tracker radio). */
val MessageEntity.name: String get() = fromPersonId ?: ""

/** The message's text as received (a forwarded tracker text keeps its "#trkmsg:" header). */
val MessageEntity.coordinates: String get() = text ?: ""

/**
 * A message as a banner shows it: a forwarded tracker text without its header, other texts
 * without their data lines ("#…"), on one line and cut to 120 characters.
 */
fun chatPreview(text: String): String {
    // When TrackerMapper.parse recognises the text, its third element is the body; otherwise every
    // line starting with '#' is dropped and the rest are joined with spaces.
    val body = TrackerMapper.parse(text)?.third
        ?: text.lines().filterNot { it.startsWith("#") }.joinToString(" ")
    // The parsed body can still hold line breaks, which become spaces here.
    val line = body.replace('\n', ' ').trim()
    // A text over 120 characters keeps 119 plus an ellipsis, so the result never exceeds 120; a
    // 150-character text gives 120.
    return if (line.length > 120) line.take(119) + "\u2026" else line
}
