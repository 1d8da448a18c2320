/*
 * Models where the last ping to each member stands, as the values of the member-keyed map that
 * PingSession shares.
 */
package unnamed

/** Where a ping to a member stands; the group screen labels them in this order. */
enum class PingState {
    NOT_CONNECTED,
    SENT,
    ACKNOWLEDGED,
    NEW_POSITION,
    NO_RESPONSE,
    UNREACHABLE,
}

/** The last ping sent to a member: its request id, when it went out and how far it got. */
data class PingStatus(
    @JvmField val requestId: String,
    @JvmField val memberId: String,
    @JvmField val state: PingState,
    @JvmField val sentAt: Long,
) {
    /**
     * withStatus copies every other field, so requestId, memberId and sentAt stay those of the
     * original ping.
     */
    companion object {
        /** The same ping with another state. */
        @JvmStatic fun withStatus(entry: PingStatus, state: PingState): PingStatus = entry.copy(state = state)
    }
}
