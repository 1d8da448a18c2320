/*
 * Fixed composable pieces that screens plug into their slots. Each is built once as a @JvmField on
 * a Kotlin object, so Java reads it as a static field and always gets the same instance. Most are
 * small lambdas drawing one Material icon with a content description, or one Text. A few are
 * LabelRenderer or ActionDispatcher2 instances picked by a number.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.input.pointer.PointerInputChange

// The fixed slots of StateLambda's bodies: icon button icons, field labels and placeholders.

/** The group preview's name field placeholder. */
object GroupPreviewLambdas {
    /**
     * Takes no argument, unlike the slots below, which accept one argument they ignore.
     */
    @JvmField val placeholder: @Composable () -> Unit = { Text("Your name") }
}

/** The header's two icon buttons: the menu at the start, more at the end. */
object HeaderLambdas {
    @JvmField val leadingIcon: @Composable (Any?) -> Unit = { Icon(Icons.Filled.Menu, "Menu") }
    @JvmField val trailingIcon: @Composable (Any?) -> Unit = { Icon(Icons.Filled.MoreVert, "More") }
}

/** The messages screen's settings button. */
object MessageLambdas {
    @JvmField val actionIcon: @Composable (Any?) -> Unit = { Icon(Icons.Filled.Settings, "Settings") }
}

/** The status dialog's close button. */
object StatusLambdas {
    @JvmField val actionIcon: @Composable (Any?) -> Unit = { Icon(Icons.Filled.Close, "Close") }
}

/** The list's menu button. */
object ListLambdas {
    @JvmField val actionIcon: @Composable (Any?) -> Unit = { Icon(Icons.Filled.Menu, "List") }
}

/** The text field's "Clear" button text. */
object ClearLambdas {
    @JvmField val label: @Composable (Any?) -> Unit = { Text("Clear") }
}

/** The note dialog's buttons and its field label. */
object SettingsLambdas {
    @JvmField val saveIcon: @Composable (Any?) -> Unit = { Icon(Icons.Filled.Check, "Save") }
    @JvmField val resetIcon: @Composable (Any?) -> Unit = { Icon(Icons.Filled.Close, "Cancel") }
    /**
     * Built as a LabelRenderer instance rather than an inline lambda like its neighbours.
     */
    @JvmField val inputLabel: nn0 = LabelRenderer(10)
}

/** The Radios tab's dialogs' Cancel buttons (StateLambda kinds 26 and 27): the hand-out dialog's and the return confirmation's. */
object FooterLambdas {
    @JvmField val addIcon: Callbacks = ActionDispatcher2(26)
    @JvmField val removeIcon: Callbacks = ActionDispatcher2(28)
}

/** Where a pointer change happened, as a packed Offset (x in the high 32 bits, y in the low). */
object TapPositions {
    /**
     * Places the raw float bits of x in the high word and y in the low word. The mask stops y's
     * sign from spreading into the high half: y = -1f has raw bits 0xBF800000, which toLong would
     * sign-extend to all ones in the upper 32 bits.
     */
    @JvmStatic
    fun of(change: PointerInputChange): Long =
        (change.position.x.toRawBits().toLong() shl 32) or (change.position.y.toRawBits().toLong() and 0xffffffffL)
}
