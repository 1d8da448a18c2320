package unnamed

/** A tracker radio handed to someone: its node number, the name it goes by, and when that was said (epoch ms). */
data class TrackerEntry(
    @JvmField val id: Long,
    @JvmField val label: String,
    @JvmField val time: Long,
) {
    // When it was handed out, as the tracker summaries read it.
    @JvmField val lastSeen: Long = time

    // Its radio's address ("!00001a2b"), the summaries' second line.
    @JvmField val detail: String = "!%08x".format(id and 0xffffffffL)
}

/** What the chat says about trackers: the ones handed out (first) and their newest positions (second). */
data class TrackerGroups(
    @JvmField val first: Map<Long, TrackerEntry>,
    @JvmField val second: Map<Long, TrackerFix>,
)
