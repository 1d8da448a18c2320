/*
 * Builds and reads the tracker lines carried in group chat text. format turns the low 32 bits of a
 * node number into lowercase hex. parse splits a forwarded tracker text into its tracker, packet
 * id and body. group replays chat lines in time order to learn which trackers are handed out and
 * where each one last reported. Control lines are recognised only by their prefix; their fields
 * are not read here.
 */
package unnamed

/**
 * The group chat's tracker-radio lines: a tracker's key ("trk:" + its node number in hex), texts
 * from a tracker forwarded to the group as "#trkmsg:<tracker>:<packet id>" + newline + text, and
 * the control lines ("#trk:r,…" read receipts, "#trk:x,…" reactions, "#trk:k,…" key changes) that
 * the timeline hides.
 */
object TrackerMapper {
    private const val FORWARD = "#trkmsg:"
    private const val CONTROL = "#trk:"

    /** A tracker's node number as the hex that follows "trk:", e.g. 26 gives "1a". */
    @JvmStatic
    fun format(id: Long): String = java.lang.Long.toString(id and 0xffffffffL, 16)

    /**
     * Same result as format, under a second name.
     */
    @JvmStatic
    fun formatId(id: Long): String = format(id)

    /** A tracker as the mesh names its radios, e.g. "!0000001a". */
    @JvmStatic
    fun formatName(id: Long): String = MeshCodec.formatNodeId(id)

    /** True for the control lines members' apps exchange. */
    @JvmStatic
    fun isCommand(text: String): Boolean = text.startsWith(CONTROL)

    /**
     * Same test as isCommand, under a second name.
     */
    @JvmStatic
    fun isControl(text: String): Boolean = isCommand(text)

    /** A forwarded tracker text as (tracker node number, packet id, text); null for any other line. */
    @JvmStatic
    fun parse(text: String): Triple<Long, Long, String>? {
        if (!text.startsWith(FORWARD)) return null
        // The header runs up to the first newline; with no newline, the whole rest of the text is
        // the header.
        val header = text.substring(FORWARD.length).substringBefore('\n')
        // The tracker must be hex before the first colon, or the line is not treated as forwarded.
        // For example, "#trkmsg:1a:ff\nhi" gives (26, 255, "hi").
        val tracker = header.substringBefore(':').toLongOrNull(16) ?: return null
        // With no colon the default "" fails toLongOrNull, so a header without a packet id also
        // gives null.
        val packetId = header.substringAfter(':', "").toLongOrNull(16) ?: return null
        // With no newline the body is empty.
        return Triple(tracker, packetId, text.substringAfter('\n', ""))
    }

    private const val ASSIGN = "#tracker:"
    private const val RETURN = "#tracker-return:"
    /**
     * Latitude allows 1–2 integer digits and longitude 1–3, and both need a decimal part. "48.1,
     * 11.5" matches, but "48, 11" does not. Ranges are checked later.
     */
    private val COORDINATES = Regex("(-?\\d{1,2}\\.\\d+)\\s*,\\s*(-?\\d{1,3}\\.\\d+)")

    /**
     * Reads (time, text) chat lines, oldest first: "#tracker:<id>|<key>|<name>" hands a tracker to
     * someone under that name, "#tracker-return:<id>" takes it back, and a forwarded tracker text
     * holding "lat, lon" gives that tracker's position at the line's time.
     */
    @JvmStatic
    fun group(lines: List<Pair<Long, String>>): TrackerGroups {
        // LinkedHashMap keeps first-insertion order. Reassigning a tracker keeps its place, while
        // returning and reassigning it moves it to the end.
        val assigned = LinkedHashMap<Long, TrackerEntry>()
        val fixes = LinkedHashMap<Long, TrackerFix>()
        // sortedBy is stable, so lines with equal times keep their input order and the later one
        // wins.
        for ((time, text) in lines.sortedBy { it.first }) {
            // Each physical line of a message is checked on its own, so one message can hand out
            // or return several trackers.
            for (line in text.lines()) {
                when {
                    line.startsWith(ASSIGN) -> {
                        val parts = line.removePrefix(ASSIGN).split('|')
                        // split always yields at least parts[0]. A non-hex id skips only this
                        // line, because continue here resumes the inner loop.
                        val id = parts[0].trim().toLongOrNull(16) ?: continue
                        // The name is the third field; the key in parts[1] is not read. A missing
                        // or blank name falls back to the hex id, for example id 26 gives "Radio
                        // 1a".
                        val name = parts.getOrNull(2)?.trim()?.takeIf { it.isNotEmpty() } ?: ("Radio " + formatId(id))
                        assigned[id] = TrackerEntry(id, name, time)
                    }
                    line.startsWith(RETURN) -> {
                        val id = line.removePrefix(RETURN).trim().toLongOrNull(16) ?: continue
                        // Returning a tracker that was never handed out changes nothing.
                        assigned.remove(id)
                    }
                }
            }
            // The forwarded check looks at the whole message after its lines are scanned. This
            // continue moves on to the next message.
            val forwarded = parse(text) ?: continue
            // Only the first coordinate pair in the body counts.
            val match = COORDINATES.find(forwarded.third) ?: continue
            val lat = match.groupValues[1].toDouble()
            val lon = match.groupValues[2].toDouble()
            // Pairs the regex accepts but that lie out of range are dropped, for example "95.0,
            // 10.0".
            if (lat in -90.0..90.0 && lon in -180.0..180.0) {
                // The fix is keyed by tracker number whether or not that tracker is handed out.
                // Because lines are time-sorted, the latest fix replaces earlier ones.
                fixes[forwarded.first] = TrackerFix(forwarded.first, lat, lon, time, null, 0L)
            }
        }
        return TrackerGroups(assigned, fixes)
    }

    /** The tracker line prefixes of the chat: control, forwarded text, hand-out and return. */
    @JvmField val items: List<String> = listOf(CONTROL, FORWARD, ASSIGN, RETURN)

    /**
     * Same result as group, under a second name.
     */
    @JvmStatic
    fun groupLatest(lines: List<Pair<Long, String>>): TrackerGroups = group(lines)

    /** The text of a line with any tracker header taken off. */
    @JvmStatic
    fun cleanBody(text: String): String = if (text.startsWith(FORWARD)) text.substringAfter('\n', "") else text
}
