package unnamed

/** A tracker radio handed to someone: its node number, the name it goes by, and when that was said (epoch ms). */
data class TrackerEntry(
    @JvmField val id: Long,
    @JvmField val label: String,
    @JvmField val time: Long,
)

/** What the chat says about trackers: the ones handed out (first) and their newest positions (second). */
data class TrackerGroups(
    @JvmField val first: Map<Long, TrackerEntry>,
    @JvmField val second: Map<Long, TrackerFix>,
)
