/*
 * Pure helpers for the map's view model: they format radio ids, coordinates, quotes and radio
 * texts, and they read group facts back out of message lines that start with "#trk:". Rally points
 * and bearings are parsed from those lines, each with a split limit so that the final free-text
 * name may contain commas. The elevation profile samples an ElevationModel along a straight line
 * to a focus target found through coordinatesOf. The chat side groups messages into conversations
 * by conversationKey, names them from saved and member names, and turns them into unread records.
 */
package unnamed

import java.util.Locale

// Helpers of MapViewModel: the radio-id and coordinate texts of its group messages, the rally
// point and bearings read back from those messages, the reply quote, and the elevation profile
// between you and what the map focuses on.

/** Progress lines of a radio setup or change ("Pairing…", "Connecting…"), as pairAndConnect reports them. */
typealias TrackerSetup = (String) -> Unit
/**
 * The same function type as TrackerSetup, so either can be passed where the other is expected.
 */
typealias TrackerAccess = (String) -> Unit

/** A tracker radio as the mesh reports it; toTrackerInfo turns it into a fix. */
typealias RadioNodeInfo = TrackerStatus

/** The replies a tracker radio offers when none were saved for it. */
val defaultReplies: List<String> = listOf("OK", "On my way", "Help", "I'm lost")

/** A radio's node number as the eight hex digits the "#tracker:" lines carry: 0x1a2b gives "00001a2b". */
fun radioId(address: Long): String = "%08x".format(address and 0xffffffffL)

/** A radio's address as people read it, in the mesh's own form: "!00001a2b". */
fun formatRadioAddress(address: Long): String = "!" + radioId(address)

/** "lat, lon" with five decimals (about a metre); Locale.US keeps the decimal point a '.'. */
fun formatCoordinates(latitude: Double, longitude: Double): String =
    String.format(Locale.US, "%.5f, %.5f", latitude, longitude)

/**
 * The quoted part of a reply: the first line of the message replied to, cut to 60 characters.
 * A message that is itself a reply starts with its own "↪ name: quote" line, which is skipped.
 */
fun quoteText(body: String): String {
    // An empty or blank body gives one empty line, so the quote is empty rather than an error.
    val lines = body.trim().lines()
    // The "↪ " line is skipped only when a second line follows, so a one-line reply quotes itself
    // whole.
    val text = (if (lines.size > 1 && lines[0].startsWith("\u21aa ")) lines[1] else lines[0]).trim()
    // A text longer than 60 keeps 59 characters plus an ellipsis, so the quote is at most 60.
    return if (text.length > 60) text.take(59) + "\u2026" else text
}

/** A group post as the radio's text message carries it: one line, at most 200 characters. */
fun toSmsText(text: String): String {
    // Line breaks become spaces before trimming, and a text over 200 characters keeps 199 plus an
    // ellipsis.
    val line = text.replace('\n', ' ').trim()
    return if (line.length > 200) line.take(199) + "\u2026" else line
}

/** The group's rally point: where, until when (epoch ms), and its label. */
data class RallyPoint(
    @JvmField val id: Long,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val name: String,
    @JvmField val untilMillis: Long,
) {
    /**
     * Declared in the body, so it is not part of equals, hashCode or copy; a copy with a new name
     * gets a matching label.
     */
    @JvmField val label: String = name
}

/**
 * The rally point standing now, from the group's messages: "#trk:ra,<id>,<lat>,<lon>,<expiry s>,<name>"
 * sets one and "#trk:rc,<id>" withdraws it. The newest point not withdrawn and not expired wins.
 */
fun activeRallyPoint(messages: List<MessageEntity>, now: Long): RallyPoint? {
    // Withdrawals are gathered from every message regardless of order, so a withdrawal applies
    // even when it was sent before the point it names.
    val withdrawn = HashSet<Long>()
    var best: RallyPoint? = null
    // Messages aren't sorted here; the >= test means a later message in the list wins a tie on
    // sentAt.
    var bestAt = Long.MIN_VALUE
    for (message in messages) {
        for (line in message.text.lines()) {
            if (line.startsWith("#trk:rc,")) {
                line.removePrefix("#trk:rc,").trim().toLongOrNull(16)?.let { withdrawn.add(it) }
            } else if (line.startsWith("#trk:ra,")) {
                // The limit of 5 lets the name contain commas, so "#trk:ra,1f,46.5,7.9,3600,Hut,
                // north" gives id 0x1f, name "Hut, north" and untilMillis 3_600_000.
                val fields = line.removePrefix("#trk:ra,").split(',', limit = 5)
                if (fields.size < 5) continue
                val id = fields[0].toLongOrNull(16) ?: continue
                val latitude = fields[1].toDoubleOrNull() ?: continue
                val longitude = fields[2].toDoubleOrNull() ?: continue
                // The expiry is an absolute time in seconds and is turned into epoch milliseconds
                // to compare with now.
                val expiry = fields[3].toLongOrNull() ?: continue
                if (message.sentAt >= bestAt) {
                    bestAt = message.sentAt
                    best = RallyPoint(id, latitude, longitude, fields[4], expiry * 1000L)
                }
            }
        }
    }
    val point = best ?: return null
    // A point whose untilMillis equals now already counts as expired.
    return if (point.id in withdrawn || point.untilMillis <= now) null else point
}

/** The key number a report of a lost radio names ("#trk:k,<n>,<radio>"), null for any other text. */
fun reportedKeyNumber(text: String): Int? =
    text.lines().firstOrNull { it.startsWith("#trk:k,") }?.removePrefix("#trk:k,")?.substringBefore(',')?.toIntOrNull()

/** Bearings older than two hours no longer count towards a target's position. */
val TrackBearing.isActive: Boolean
    get() = System.currentTimeMillis() - timeMs < 7_200_000L

/**
 * The bearings the group took, from their "#trk:b,<id>,<lat>,<lon>,<bearing>,<time s>,<name>"
 * messages, oldest first; the session field names who took it (their member name when known).
 */
fun threadsOf(messages: List<MessageEntity>, members: Map<String, String>): List<TrackBearing> {
    val bearings = ArrayList<TrackBearing>()
    // Sorting by sentAt makes the result oldest first, whatever order the messages come in.
    for (message in messages.sortedBy { it.sentAt }) {
        for (line in message.text.lines()) {
            if (!line.startsWith("#trk:b,")) continue
            // The limit of 6 lets the trailing name contain commas, and fields[0] is kept as text
            // rather than parsed.
            val fields = line.removePrefix("#trk:b,").split(',', limit = 6)
            if (fields.size < 6) continue
            val latitude = fields[1].toDoubleOrNull() ?: continue
            val longitude = fields[2].toDoubleOrNull() ?: continue
            val bearing = fields[3].toDoubleOrNull() ?: continue
            // The time is in seconds and is stored as milliseconds; a line with any number that
            // doesn't parse is skipped.
            val seconds = fields[4].toLongOrNull() ?: continue
            // The taker is the sender's member name, else the raw sender id, else an empty string
            // when there is no sender.
            val by = members[message.fromPersonId] ?: message.fromPersonId ?: ""
            bearings.add(TrackBearing(fields[0], fields[5], latitude, longitude, bearing, seconds * 1000L, by))
        }
    }
    return bearings
}

/** Heights of the terrain, in metres above sea level; null where the model has no data. */
interface ElevationModel {
    fun heightAt(latitude: Double, longitude: Double): Double?
}

/**
 * The terrain along a straight line: distances from the start (m), the height there (null without
 * data) and where each sample lies (latitude, longitude).
 */
data class ElevationProfile(val distances: List<Double>, val heights: List<Double?>, val points: List<Pair<Double, Double>>) {
    /**
     * The last distance is the whole length, and an empty profile has length 0.
     */
    val lengthMeters: Double get() = distances.lastOrNull() ?: 0.0
    /**
     * Heights without data are ignored, and when there are none at all, highest and lowest are
     * null.
     */
    val highest: Double? get() = heights.filterNotNull().maxOrNull()
    val lowest: Double? get() = heights.filterNotNull().minOrNull()
}

/** Where a focus target of the map lies: a waypoint, a place, a person's or a tracker's fix. */
fun coordinatesOf(target: Any?): Pair<Double, Double>? = when (target) {
    is Waypoint -> Pair(target.latitude, target.longitude)
    is MapState -> Pair(target.latitude, target.longitude)
    is GpsLocation -> Pair(target.latitude, target.longitude)
    is RallyPoint -> Pair(target.latitude, target.longitude)
    is TrackerFix -> Pair(target.lat, target.lon)
    else -> null
}

/**
 * The elevation profile from your position to the target, sampled at 64 even steps of the
 * straight line between them (off the main thread, through elevationAt); null without a model or
 * when the target has no position.
 */
suspend fun elevationProfile(model: ElevationModel?, from: GpsLocation, to: Any?): ElevationProfile? {
    if (model == null) return null
    val (toLat, toLon) = coordinatesOf(to) ?: return null
    // The haversine length is split into equal fractions, while the sample points are interpolated
    // linearly in latitude and longitude.
    val total = haversineMeters(from.latitude, from.longitude, toLat, toLon)
    val steps = 64
    val distances = ArrayList<Double>(steps + 1)
    val heights = ArrayList<Double?>(steps + 1)
    val points = ArrayList<Pair<Double, Double>>(steps + 1)
    // The range 0..steps is inclusive, giving 65 samples from the start (f = 0) to the target (f =
    // 1); a 6400 m line is sampled every 100 m.
    for (i in 0..steps) {
        val f = i.toDouble() / steps
        val lat = from.latitude + (toLat - from.latitude) * f
        val lon = from.longitude + (toLon - from.longitude) * f
        distances.add(total * f)
        // Each height goes through MapViewModel.elevationAt, and a null height stays in the list
        // so that indices line up with distances and points.
        heights.add(MapViewModel.elevationAt(model, lat, lon))
        points.add(Pair(lat, lon))
    }
    return ElevationProfile(distances, heights, points)
}

/**
 * The same sphere formula with radius 6 371 000 m, so one degree of latitude is about 111 195 m.
 */
private fun haversineMeters(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val dLat = Math.toRadians(lat2 - lat1)
    val dLon = Math.toRadians(lon2 - lon1)
    val a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
        Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2)
    return 6_371_000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
}

/** How the places list is filtered: all places, one kind (the folder), or one trip's. */
enum class FolderMode { FOLDER, KIND, TRIP }

/**
 * The places list's filter: the folder (a kind or a trip id, blank for all), the places picked for
 * an action, whether picking is on, how the folder is read and whether only shared places show.
 */
data class FolderState(
    val folder: String,
    val selected: Set<String>,
    val selecting: Boolean,
    val mode: FolderMode,
    val sharedOnly: Boolean,
) {
    fun matches(waypoint: Waypoint): Boolean {
        // The shared-only filter applies before the folder check, so it also holds when the folder
        // is blank.
        if (sharedOnly && !waypoint.shared) return false
        if (folder.isBlank()) return true
        // Only TRIP compares trip ids; FOLDER and KIND both compare the place's kind with the
        // folder.
        return when (mode) {
            FolderMode.TRIP -> waypoint.tripId == folder
            else -> waypoint.kind == folder
        }
    }
}

/**
 * The message as the chat shows it: "Me" for this phone's own messages, else the name the user
 * saved for the sender, else the member's name, else the raw id. A tracker's forwarded text
 * ("trk:<hex>") carries that tracker's id.
 */
fun MessageEntity.withSender(members: Map<String, String>, saved: Map<String, String>): ChatEntry {
    val mine = direction == "out"
    val from = fromPersonId
    // A sender such as "trk:1a2b" has its rest parsed as hex, giving 6699; other senders, or a
    // rest that doesn't parse, give null.
    val trackerId = from?.takeIf { it.startsWith("trk:") }?.removePrefix("trk:")?.toLongOrNull(16)
    // Saved names win over member names, which win over the raw id, and a message with no sender
    // shows "?".
    val name = if (mine) "Me" else saved[from] ?: members[from] ?: from ?: "?"
    return ChatEntry(this, name, mine, trackerId)
}

/** The conversation a message belongs to: the group's ("group") or the one with the other party. */
fun conversationKey(message: MessageEntity): String {
    // A message with no recipient belongs to the group.
    val to = message.toPersonId ?: return GROUP_CONVERSATION
    // Outgoing messages file under their recipient and incoming ones under their sender, falling
    // back to the recipient when the sender is missing.
    return if (message.direction == "out") to else message.fromPersonId ?: to
}

const val GROUP_CONVERSATION = "group"

/** One conversation of the chat: its key, the name shown for it and its entries, oldest first. */
class Conversation(val id: String, val name: String, val entries: List<ChatEntry>) {
    /**
     * Null for a conversation with no entries.
     */
    val last: ChatEntry? get() = entries.lastOrNull()
}

/** The unread counts by thread as GroupCountingFunction counts them: the messages from others after the thread's receipt. */
typealias UnreadCounter = suspend (List<GroupRecord>, Map<String, Long>) -> Map<String, Int>

/** The messages from others, each as a record of its thread (the conversation's id) and when it was sent. */
fun unreadRecords(conversations: List<Conversation>): List<GroupRecord> =
    conversations.flatMap { conversation -> conversation.entries.filterNot { it.mine }.map { GroupRecord(conversation.id, it.original.sentAt, false) } }

/** True for a message whose lines only carry data for the map ("#…"), which is no chat text. */
fun isDataOnly(text: String?): Boolean = (text ?: "").lines().all { it.isBlank() || it.startsWith("#") }

/**
 * The chat's conversations, the group's first, then the others by their newest message. Lines
 * that only carry data for the map ("#trk:…", "#tracker…", "#unsketch:…") are no conversation
 * text and are left out.
 */
fun conversationsOf(feed: List<ChatEntry>, all: List<MessageEntity>, members: Map<String, String>, saved: Map<String, String>): List<Conversation> {
    // When feed has as many entries as all, it is used as is; otherwise every message is mapped
    // again with withSender.
    val entries = if (feed.size == all.size) feed else all.map { it.withSender(members, saved) }
    val byKey = LinkedHashMap<String, MutableList<ChatEntry>>()
    // The group conversation is created first, so it exists even with no messages and stays at the
    // head of the insertion order.
    byKey[GROUP_CONVERSATION] = ArrayList()
    for (entry in entries.sortedBy { it.original.sentAt }) {
        // Messages made only of blank and "#" lines are skipped, while a message with any other
        // line is kept whole, data lines included.
        if (isDataOnly(entry.original.text)) continue
        byKey.getOrPut(conversationKey(entry.original)) { ArrayList() }.add(entry)
    }
    val conversations = byKey.map { (key, list) ->
        val name = if (key == GROUP_CONVERSATION) "Group" else saved[key] ?: members[key] ?: key
        Conversation(key, name, list)
    }
    // The group stays first and the rest sort newest first; a conversation without entries sorts
    // as time 0.
    return conversations.take(1) + conversations.drop(1).sortedByDescending { it.last?.original?.sentAt ?: 0L }
}
