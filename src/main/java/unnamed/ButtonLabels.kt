/*
 * Holds the fixed content slots and the callback object for the radio pairing screen's buttons,
 * created once as static fields.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The radio pairing screen's button texts (button content slots). */
object ButtonLabels {
    /**
     * The scope argument is ignored; the slot only shows fixed text.
     */
    @JvmField val SHOW_OPTIONS: @Composable (Any?) -> Unit = { Text("More options") }
    /** ActionDispatcher2 kind 4. */
    @JvmField val TURN_ON_BLUETOOTH: Callbacks = ActionDispatcher2(4)
    @JvmField val PIN_HELP: @Composable (Any?) -> Unit = { Text("Where's the PIN?") }
}
