/*
 * Declares plain holders for a Play services connection result, a root telemetry configuration and
 * datatransport's CCT backend and upload request. It also adds extensions on
 * com.google.android.gms.common.internal.a that report no scopes and no failure listener. The l
 * extension checks h under g's monitor and logs a warning when h is null. CollectorAdapter sits
 * between an upstream flow and its downstream collector, and for kind 13 it drops a value that
 * repeats the previous one. The file-level suppression is what lets isAttached read LayoutNode's
 * internal property.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE") // LayoutNode.isAttached is internal
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.ui.node.LayoutNode
import java.net.URL
import kotlinx.coroutines.flow.FlowCollector

// More of ObjectWrapper's names: Play services' connection result and client members, the flow
// collectors of its operator cases, and datatransport's CCT backend and request (no such service
// runs here; see ObjectWrapperTypes.kt).

/** Play services' ConnectionResult: status code 0 is success. */
class ConnectionResult(@JvmField val statusCode: Int, @JvmField val resolution: android.app.PendingIntent?)

/** A binder payload written into a parcel. */
typealias ParcelablePayload = android.os.Parcelable

/** The connection-failed listener a client was given, wrapped as the client keeps it. */
class FailureListenerHolder(@JvmField val target: ConnectionFailedListener?)

/** BaseGmsClient.getScopes (R8 name w): the stand-in client asks for no scopes. */
val com.google.android.gms.common.internal.a.w: Set<Any?>
    get() = emptySet()

/** The client's failure listener (R8 name o); the stand-in client is given none. */
val com.google.android.gms.common.internal.a.o: FailureListenerHolder?
    get() = null

/**
 * BaseGmsClient.getRemoteService (R8 name l): asks the service broker h for the service. No
 * broker is ever bound here, so, as the real client does without one, it only logs.
 */
@Suppress("UNUSED_PARAMETER")
fun com.google.android.gms.common.internal.a.l(accessor: Any?, scopes: Set<Any?>) {
    synchronized(g) {
        // When h is non-null the call returns without doing anything else.
        if (h == null) {
            Log.w("GmsClient", "mServiceBroker is null, client disconnected")
        }
    }
}

/**
 * The downstream side of ObjectWrapper's flow operators: kind 13 (distinct until changed) drops a
 * value equal to the one before it; the other kinds pass every value on.
 */
class CollectorAdapter(private val downstream: FlowCollector<Any?>, private val kind: Byte) : FlowCollector<Any?> {
    /**
     * NONE is a private sentinel that no emitted value can be identical to, so the first value
     * always passes, even when it is null.
     */
    private var previous: Any? = NONE

    override suspend fun emit(value: Any?) {
        if (kind.toInt() == 13) {
            // The identity check comes first, so a value is never compared against the sentinel;
            // after that, equality is the null-safe ==. Example: emitting 1, 1, 2, 1 forwards 1,
            // 2, 1, because only an immediate repeat is dropped.
            if (previous !== NONE && previous == value) return
            previous = value
        }
        // emit suspends until the downstream collector has handled the value, so the upstream
        // waits on the downstream.
        downstream.emit(value)
    }

    private companion object {
        val NONE = Any()
    }
}

/** datatransport's wall-time clock (kind 21 of ElementKey); ArrangementType is its uptime clock. */
@Suppress("UNUSED_PARAMETER")
fun ElementKey(kind: Byte): Clock = Clock { System.currentTimeMillis() }

/** datatransport's CCT backend: the context it sends from and its two clocks. */
class CctTransportBackend(
    @JvmField val context: Context,
    @JvmField val wallTimeClock: Clock,
    @JvmField val uptimeClock: Clock,
)

/** One CCT upload: where it goes, the batch it sends, and the API key when one is set. */
class CctRequest(@JvmField val url: URL, @JvmField val payload: BatchedRequest, @JvmField val apiKey: String?)

/** Play services' root telemetry configuration (the default is all zero and off). */
class RootTelemetryConfiguration(
    @JvmField val version: Int,
    @JvmField val methodInvocationTelemetryEnabled: Boolean,
    @JvmField val methodTimingTelemetryEnabled: Boolean,
    @JvmField val batchPeriodMillis: Int,
    @JvmField val maxMethodInvocationsInBatch: Int,
)

/** Whether the node is attached to an owner. */
fun LayoutNode.isAttached(): Boolean = isAttached
