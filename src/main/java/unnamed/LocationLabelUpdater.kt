/*
 * Shows a temporary location banner through two Compose states, then clears the label. Index 0
 * builds the banner from a message entity and gives it a tap target. Any other index announces
 * that a sender checked your location.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class LocationLabelUpdater(
    private val owner: MapViewModel,
    private val labelState: MutableState<Pair<String, String>?>,
    private val coordState: MutableState<Pair<Boolean, String?>?>,
    private val index: Byte = 0
) {
    suspend fun run(value: Any) {
        if (index.toInt() == 0) {
            val location = value as MessageEntity
            val vm = owner
            val name = location.name
            val coords = location.coordinates
            // Uses the region label of a tracker id parsed from the coordinates, and falls back to
            // the entity's name.
            val title = TrackerMapper.parse(coords)?.let { vm.directory.regionLabel(it.first) } ?: name
            labelState.value = vm.directory.displayName(title) to chatPreview(coords)
            // A tracker id in the coordinates wins; otherwise prefer a "trk:" id,
            // then the peer of an outgoing message.
            val target = TrackerMapper.parse(coords)?.let { vm.directory.regionLabel(it.first) } ?: kotlin.run {
                val peer = location.peer
                // For example, name "bob" with peer "trk:9" gives "trk:9". Name "bob" with peer
                // "carol" on an "out" message gives "carol", and any other direction gives "bob".
                when {
                    name.startsWith("trk:") -> name
                    peer != null && peer.startsWith("trk:") -> peer
                    peer == null -> null
                    location.direction == "out" -> peer
                    else -> name
                }
            }
            // true marks a message banner with its target; the other branch sets false with no
            // target.
            coordState.value = true to target
            delay(8000L)
        } else {
            val senderId = value as String
            // An unknown sender id shows as "Someone".
            val sender = owner.directory.names.value[senderId]
            val message = (sender ?: "Someone") + " checked where you are"
            labelState.value = "Location" to message
            coordState.value = false to null
            delay(6000L)
        }
        // If the coroutine is cancelled during delay, the delay throws, so the label is left as it
        // is.
        labelState.value = null
    }
}
