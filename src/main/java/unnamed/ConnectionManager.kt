/*
 * Opens one websocket for each connect call to a group endpoint and exposes what its listener
 * reports as flows: a StateFlow of connection state, a SharedFlow of received messages and a
 * StateFlow with the latest error text. connect builds the socket URL and hands a SocketListener
 * this manager and a deferred. It then suspends until the listener completes that deferred, and it
 * cancels the socket when it returns or is cancelled. send works only while the state is
 * CONNECTED, and close shuts the socket and resets the state to OFF.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.WebSocket
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class ConnectionManager(private val scope: CoroutineScope) {
    private val client: HttpClient
    private val _state = MutableStateFlow(ConnectionState.OFF)
    /**
     * Holds up to 256 messages for slow collectors, so tryEmit in onSocketMessage never suspends.
     * Once that buffer is full, tryEmit returns false and the message is dropped. With no
     * collector at all, a message is not kept.
     */
    private val _messages = MutableSharedFlow<Message2>(extraBufferCapacity = 256)
    private val _connect = MutableStateFlow<String?>(null)

    @Volatile
    private var socket: WebSocket? = null
    private var job: Job? = null

    val stateFlow: StateFlow<ConnectionState> = _state.asStateFlow()
    val messageFlow: SharedFlow<Message2> = _messages.asSharedFlow()
    val connectErrorFlow: StateFlow<String?> = _connect.asStateFlow()

    init {
        val builder = HttpClientBuilder()
        builder.pingInterval = HttpUtil.checkDuration(20L, "interval")
        builder.timeout = HttpUtil.checkDuration(15L, "timeout")
        client = HttpClient(builder)
    }

    companion object {
        val FATAL_REASONS: Set<String> = setOf("auth", "protocol", "bad_hello", "not_member", "exists",
            "invite_invalid", "group_full", "removed")
    }

    suspend fun connect(endpoint: GroupEndpoint): ConnectResult {
        val initTimeout = CompletableDeferred<ConnectResult>()
        val ref = ValueRef()
        val listener = SocketListener(ref, this, initTimeout, endpoint, 1)
        val webSocket = runCatching {
            val websocketBuilder = Request.Builder()
            // For a baseUrl of "base/" and group "g", trailing slashes are trimmed and the request
            // URL becomes "base/ws?group=g".
            websocketBuilder.url("${endpoint.baseUrl.trimEnd('/')}/ws?group=${endpoint.group}")
            client.newWebSocket(websocketBuilder.build(), listener)
        }.getOrElse { error ->
            _connect.value = error.message
            return ConnectResult.FAILED
        }
        socket = webSocket
        try {
            // Suspends until the listener reports the outcome of the session
            return initTimeout.await()
        } finally {
            webSocket.cancel()
            // socket is cleared only if it still holds this call's socket, so a later connect that
            // has already replaced it keeps its own.
            if (socket === webSocket) {
                socket = null
            }
        }
    }

    fun send(message: Message2): Boolean {
        // Returns false instead of queueing while not connected. Otherwise the result is whether
        // OkHttp accepted the text frame, or false when no socket is set.
        if (_state.value != ConnectionState.CONNECTED) return false
        return socket?.send(Json.encodeToString(Message2.Companion.serializer(), message)) ?: false
    }

    // The socket listener reports the session's state, the frames it receives and why a socket failed through these.
    fun onSocketState(state: ConnectionState) {
        _state.value = state
    }

    fun onSocketMessage(message: Message2) {
        _messages.tryEmit(message)
    }

    fun onSocketError(message: String?) {
        _connect.value = message
    }

    @Synchronized
    fun close() {
        job?.cancel(null)
        job = null
        socket?.close(1000, "bye")
        socket = null
        _state.value = ConnectionState.OFF
    }
}
