package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The group screen's pieces as GroupScreenContent calls them. The member row and the invite QR
 * code are GroupUi's (codeItemRow, inviteQrCode); the status line and the invite-options dialog
 * are drawn here.
 */
object GroupScreen {
    @JvmStatic fun readText(state: State<*>): String = GroupUi.readStateString(state)

    @JvmStatic fun roleLabel(role: MemberRole?): String = when (role) {
        MemberRole.OWNER -> "owner"
        MemberRole.ADMIN -> "admin"
        else -> "member"
    }

    /** My own role as the group state holds it (the relay's form). */
    @JvmStatic fun roleLabel(role: Role?): String = roleLabel(role?.let { MemberRole.of(it) })

    /** A member keeps one avatar colour: picked by the hash of its colour key. */
    @JvmStatic fun colorFor(colorKey: String?): Long {
        val colors = AvatarColors.members
        return colors[Math.floorMod((colorKey ?: "").hashCode(), colors.size)]
    }

    /** One member: avatar initial, name, online dot, details, a tap and the menu entries (label, action) pairs. */
    @JvmStatic @Composable
    fun memberRow(name: String, initial: Char, color: Long, online: Boolean, details: String?,
                  onClick: Function0<*>? = null, menuItems: List<*>? = null) {
        val click: Callback? = onClick?.let { f -> object : Callback { override fun invoke(): Any? = f.invoke() } }
        GroupUi.codeItemRow(name, initial, color, online, details, click, menuItems ?: emptyList<Any>(), currentComposer, 0,
            (if (onClick == null) 0x20 else 0) or (if (menuItems == null) 0x40 else 0))
    }

    @JvmStatic @Composable
    fun qrCode(content: String, modifier: Modifier) {
        GroupUi.inviteQrCode(content, modifier, currentComposer, 0)
    }

    /** The link to the relay: a coloured dot and what it means, and the note under it when expanded. */
    @JvmStatic @Composable
    fun statusHeader(group: Any?, status: Any?, note: String?, expanded: Boolean) {
        val (color, text) = when (status?.toString()) {
            "CONNECTED" -> Color(0xFF2E7D32) to "Connected"
            "CONNECTING" -> Color(0xFFF9A825) to "Connecting…"
            "REJECTED" -> Color(0xFFC62828) to "The group turned down this join"
            else -> Color(0xFF757575) to "Offline"
        }
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Spacer(Modifier.size(10.dp).background(color, CircleShape))
                Spacer(Modifier.width(8.dp))
                Text(text, fontSize = 14.sp)
            }
            if (expanded && !note.isNullOrBlank()) Text(note, fontSize = 12.sp, color = Color(Palette.muted))
        }
    }

    /** What an invite allows, shown until dismissed. */
    @JvmStatic @Composable
    fun inviteOptionsDialog(options: Any?, onDismiss: Function0<*>) {
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            confirmButton = { TextButton({ onDismiss.invoke() }) { Text("Done") } },
            title = { Text("Invite options") },
            text = { Text(options?.toString() ?: "An invite works once, for 24 hours.") })
    }
}
