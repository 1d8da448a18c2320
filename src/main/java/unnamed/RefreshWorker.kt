package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Hands the paired radio's texts (kind 0) and delivery reports (other kinds) to the group session. */
class RefreshWorker(
    private val source: TopoKinRadio,
    private val refresher: Refresher,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    // The form the coroutine launchers build, with the continuation slot of a suspend lambda.
    constructor(source: TopoKinRadio, refresher: Refresher, completion: Continuation<*>?, kind: Byte) : this(source, refresher, kind)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Kind 0 watches handshake events; any other value watches connection state, each with its
        // own collector kind.
        when (kind) {
            0.toByte() ->
                source.textEvents.collect { refresher.handleTrackerMessage(it) }

            else -> source.telemetryEvents.collect { refresher.handleRouteStatus(it) }
        }
    }
}
