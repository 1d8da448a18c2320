/*
 * Runs the client side of one relay WebSocket session. Frames decode from JSON into Message2
 * subtypes. A nonce challenge is answered with a signed hello; a welcome sets welcomed and moves
 * the manager to CONNECTED; an error frame's code goes into the shared ref. Every frame except the
 * challenge reaches the manager. Each way the session can end completes the single outcome
 * deferred once, and welcomed decides whether that end counts as CLOSED or FAILED.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.json.Json
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/** Where and as whom a ConnectionManager connects: the relay, the group and the hello's parts. */
data class GroupEndpoint(
    val baseUrl: String,
    val group: String,
    val identity: Identity,
    val displayName: String,
    val create: Boolean = false,
    val invite: String? = null,
)

/** How a ConnectionManager session ended. */
enum class ConnectResult {
    /** The relay welcomed us and the session later closed. */
    CLOSED,
    /** No session: the socket failed before a welcome. */
    FAILED,
    /** The relay refused us with an error retrying cannot mend (ConnectionManager.FATAL_REASONS). */
    REJECTED,
}

/**
 * The socket listener of one ConnectionManager session: answers the challenge with a signed hello,
 * marks the manager CONNECTED on the welcome, hands it every frame, keeps the relay's last error
 * code in [ref] and completes [outcome] when the session ends. [attempt] counts the tries so far.
 */
class SocketListener(
    private val ref: ValueRef,
    private val manager: ConnectionManager,
    private val outcome: CompletableDeferred<ConnectResult>,
    private val endpoint: GroupEndpoint,
    private val attempt: Int,
) : WebSocketListener() {
    /**
     * Unknown keys are ignored, so frames carrying fields this client does not model still decode.
     */
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * Volatile, so the write made in onMessage is seen by finish() whichever thread calls it.
     */
    @Volatile private var welcomed = false

    override fun onOpen(webSocket: WebSocket, response: Response) {
        manager.onSocketState(ConnectionState.CONNECTING)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        // Text that fails to decode is dropped silently, and the socket stays open.
        val frame = runCatching { json.decodeFromString(Message2.Companion.serializer(), text) }.getOrNull() ?: return
        when (frame) {
            is NonceChallenge -> {
                val hello = TextUtils2.signHello(
                    frame, endpoint.group, endpoint.displayName, endpoint.identity.publicKey, endpoint.identity.keys(),
                    endpoint.create, endpoint.invite,
                )
                webSocket.send(json.encodeToString(Message2.Companion.serializer(), hello))
            }
            is Welcome -> {
                welcomed = true
                manager.onSocketState(ConnectionState.CONNECTED)
                manager.onSocketMessage(frame)
            }
            is ErrorFrame -> {
                ref.value = frame.code
                manager.onSocketMessage(frame)
                // A fatal code ends the session at once as REJECTED. Because outcome is completed
                // first, the finish() run by the later onClosed returns early, and REJECTED is
                // never replaced by CLOSED.
                if (frame.code in ConnectionManager.FATAL_REASONS) {
                    manager.onSocketState(ConnectionState.REJECTED)
                    outcome.complete(ConnectResult.REJECTED)
                    webSocket.close(1000, null)
                }
            }
            else -> manager.onSocketMessage(frame)
        }
    }

    /**
     * Answers the peer's close with a normal 1000 close, so the close handshake finishes and
     * onClosed follows.
     */
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(1000, null)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        finish()
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        // A relay error code already stored takes precedence over the transport message. With
        // neither, the text names the attempt: attempt 3 gives "attempt 3 failed".
        if (ref.value == null) ref.value = t.message ?: "attempt $attempt failed"
        manager.onSocketError(ref.value as String?)
        finish()
    }

    private fun finish() {
        // The outcome is completed only once; after a rejection or an earlier end, this call
        // leaves it as it is.
        if (outcome.isCompleted) return
        // Only the manager's close() goes back to OFF; a dropped session waits for the next connect.
        if (welcomed) manager.onSocketState(ConnectionState.CONNECTING)
        outcome.complete(if (welcomed) ConnectResult.CLOSED else ConnectResult.FAILED)
    }
}
