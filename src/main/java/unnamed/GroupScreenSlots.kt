/*
 * Holds the group screen's fixed labels and icon as object fields, so each slot is built once and
 * every composition reuses the same instance. Each label wraps one case of ComposeSlotLambda,
 * SheetContentRenderer or ActionContentLambda in composableLambdaInstance, whose int is the
 * lambda's key and whose false marks it untracked. The screen passes these fields into its text
 * fields, buttons and dialog.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The group screen's fixed slots: the close icon, field labels, button texts and the remove
 * dialog's text. Field labels are the first commit's ComposeSlotLambda and SheetContentRenderer
 * cases, button texts its ActionContentLambda cases (the button's row scope first).
 */
object GroupScreenSlots {
    /**
     * Unlike the fields below, this is a plain composable lambda with no key; the second argument
     * is the icon's content description for accessibility.
     */
    @JvmField val headerIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, "Close") }

    /**
     * The kind number picks which text the shared renderer shows, so two fields with the same
     * class and kind would show the same text.
     */
    @JvmField val createNameLabel: ComposableLambda = composableLambdaInstance(-1301672650, false, ComposeSlotLambda(26))
    @JvmField val editNameLabel: ComposableLambda = composableLambdaInstance(1985436021, false, SheetContentRenderer(2))
    @JvmField val inviteLabel: ComposableLambda = composableLambdaInstance(-712044329, false, ComposeSlotLambda(28))
    /** ComposeSlotLambda's default case ("Relay for new groups"). */
    @JvmField val relayUrlLabel: ComposableLambda = composableLambdaInstance(460912276, false, ComposeSlotLambda(29))
    /** The remove dialog's text slot, under the title ComposeLambda2 kind 3 ("Remove <name> from the group?"). */
    @JvmField val removeDialogTitle: ComposableLambda = composableLambdaInstance(-1642195803, false, SheetContentRenderer(1))

    /**
     * Button texts differ only by the ActionContentLambda kind they pass, and every key in this
     * object is distinct from the others, even where two texts read alike.
     */
    @JvmField val createGroupLabel: ComposableLambda = composableLambdaInstance(1173964551, false, ActionContentLambda(19))
    @JvmField val scanInviteLabel: ComposableLambda = composableLambdaInstance(-336497208, false, ActionContentLambda(20))
    @JvmField val joinLabel: ComposableLambda = composableLambdaInstance(2065381737, false, ActionContentLambda(21))
    @JvmField val relayResetLabel: ComposableLambda = composableLambdaInstance(-893320470, false, ActionContentLambda(22))
    @JvmField val retryLabel: ComposableLambda = composableLambdaInstance(611823563, false, ActionContentLambda(23))
    @JvmField val createInviteLabel: ComposableLambda = composableLambdaInstance(-1787015412, false, ActionContentLambda(26))
    /** The button that opens the AI helper dialog (GroupScreen.inviteOptionsDialog): ActionContentLambda kind 27. */
    @JvmField val inviteOptionsLabel: ComposableLambda = composableLambdaInstance(-1360253562, false, ActionContentLambda(27))
    @JvmField val shareInviteLabel: ComposableLambda = composableLambdaInstance(-48739059, false, ActionContentLambda(28))
    /** The settings' Save (ActionContentLambda kind 11; kind 14, the same text, is the radio rename's). */
    @JvmField val saveNameLabel: ComposableLambda = composableLambdaInstance(-1953107402, false, ActionContentLambda(11))
}
