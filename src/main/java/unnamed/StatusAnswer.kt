package unnamed

/**
 * A member's answer to a status query ("#trk:sa,<target>,<heard>/<total>" and detail lines): how
 * many of the target's fixes it heard in the asked time out of all it kept.
 */
data class StatusAnswer(
    val target: String,
    val heard: Int,
    val total: Int,
    val lines: List<String>,
)
