package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The group screen's fixed slots: the close icon, field labels, button texts and the remove
 * dialog's title. Field labels and the title are `() -> Unit` slots (Function2 for the Java
 * screen), button texts take the button's row scope as Any? (Function3), as the Java button facades type it.
 */
object GroupScreenSlots {
    @JvmField val headerIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, "Close") }

    @JvmField val createNameLabel: @Composable () -> Unit = { Text("Your name") }
    @JvmField val editNameLabel: @Composable () -> Unit = { Text("Your name") }
    @JvmField val inviteLabel: @Composable () -> Unit = { Text("Invite link or code") }
    @JvmField val relayUrlLabel: @Composable () -> Unit = { Text("Relay URL") }
    @JvmField val removeDialogTitle: @Composable () -> Unit = { Text("Remove from group?") }

    @JvmField val createGroupLabel: @Composable (Any?) -> Unit = { Text("Create group") }
    @JvmField val scanInviteLabel: @Composable (Any?) -> Unit = { Text("Scan invite QR") }
    @JvmField val joinLabel: @Composable (Any?) -> Unit = { Text("Join group") }
    @JvmField val relayResetLabel: @Composable (Any?) -> Unit = { Text("Use default relay") }
    @JvmField val retryLabel: @Composable (Any?) -> Unit = { Text("Try joining again") }
    @JvmField val createInviteLabel: @Composable (Any?) -> Unit = { Text("Invite someone") }
    /** The button that opens the AI helper dialog (GroupScreen.inviteOptionsDialog): ActionContentLambda kind 27. */
    @JvmField val inviteOptionsLabel: ComposableLambda = composableLambdaInstance(-1360253562, false, ActionContentLambda(27))
    @JvmField val shareInviteLabel: @Composable (Any?) -> Unit = { Text("Share invite link") }
    @JvmField val saveNameLabel: @Composable (Any?) -> Unit = { Text("Save") }
}
