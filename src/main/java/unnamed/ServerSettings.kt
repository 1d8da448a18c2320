package unnamed

/**
 * Where and how to reach a socket server: its ws:// or wss:// url, the channel and the token to
 * join it with, whether it is on, the identity that signs in, whether to reconnect after a drop,
 * and a connect timeout in ms (null for the transport's own).
 */
data class ServerSettings(
    val url: String,
    val channel: String,
    val token: String,
    val enabled: Boolean,
    val identity: Identity?,
    val reconnect: Boolean,
    val timeout: Long?,
) {
    /** A url and a channel are set. */
    fun isComplete(): Boolean = url.isNotBlank() && channel.isNotBlank()
}
