/*
 * The body of a flow producer: it registers a listener that forwards each fix into the channel,
 * then suspends in awaitClose until the collector cancels or the channel closes, and only then
 * unregisters the listener.
 */
package unnamed

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

/**
 * The location-updates flow's body (RequestBuilder kind 6): registers for updates from the chosen
 * provider on the builder's LocationManager, sends each fix, and removes the listener when the flow closes.
 */
@Suppress("UNUSED_PARAMETER")
class LocationUpdatesBlock(private val owner: RequestBuilder, completion: Continuation<*>?, kind: Byte) :
    suspend (ProducerScope<Location>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Location>) {
        // owner.source and owner.state are read as a LocationManager and a provider name; any
        // other type throws ClassCastException before anything is registered.
        val manager = owner.source as LocationManager
        // trySend does not suspend, and a fix the channel cannot take is dropped rather than
        // queued.
        val listener = LocationListener { scope.trySend(it) }
        manager.requestLocationUpdates(owner.state as String, 1000L, 0f, listener, Looper.getMainLooper())
        scope.awaitClose { manager.removeUpdates(listener) }
    }
}
