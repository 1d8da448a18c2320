package unnamed

class RefreshWorker(
    private val source: TopoKinRadio,
    private val refresher: Refresher,
    private val kind: Byte,
) {
    suspend fun run() {
        // Kind 0 watches handshake events; any other value watches connection state, each with its
        // own collector kind.
        when (kind) {
            0.toByte() ->
                source.handshakeFlow.events.collect(StateCollector(refresher, 5))

            else -> source.connectionStateFlow.events.collect(StateCollector(refresher, 6))
        }
    }
}
