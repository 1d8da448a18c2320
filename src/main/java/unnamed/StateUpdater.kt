/*
 * Writes each progress line it receives into the state, replacing the previous one, so only the
 * newest line is shown.
 */
package unnamed

import androidx.compose.runtime.MutableState

/** Shows the progress lines of a radio setup ("Pairing…", "Connecting…") in a state; kind 3 is the only one. */
class StateUpdater(val state: MutableState<Any?>, val kind: Byte) : (String) -> Unit {
    override fun invoke(line: String) {
        state.value = line
    }
}
