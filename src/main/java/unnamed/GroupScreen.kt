package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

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

    /** The link to the relay as GroupUi's status line tells it; the note is the relay's error, if any. */
    @JvmStatic @Composable
    fun statusHeader(group: GroupState, status: ConnectionState, note: String?, radioFallback: Boolean) {
        GroupUi.groupStatusLine(group, status, note, radioFallback, currentComposer, 0)
    }

    /**
     * The group sheet the map opens: GroupUi's group screen over the app's group state, its members
     * (name, position, online, last heard), their roles and the invite made last; [inviteInput] is a
     * join link opened from outside. A tap on a member with a position shows it on the map.
     */
    @JvmStatic @Composable
    fun GroupSheet(viewModel: MapViewModel, inviteInput: String?, onDismiss: () -> Unit) {
        val controller = viewModel.groups
        val session = controller.groupSession
        val settings by viewModel.groupSettings.collectAsState()
        val connection by session.connectionState.collectAsState()
        val note by session.relayStatus.collectAsState()
        val names by session.members.collectAsState()
        val online by session.onlineMembers.collectAsState()
        val lastSeen by session.lastSeen.collectAsState()
        val fixes by session.positions.collectAsState()
        val roles by session.memberRoles.collectAsState()
        val invite by session.aiHelperInvite.collectAsState()
        val radio by session.radioState.collectAsState()
        val scope = rememberCoroutineScope()
        val actions = remember(controller) { GroupViewModel(controller, scope) }
        val now = System.currentTimeMillis()
        val members = names.map { (id, name) ->
            ListItem(id, name, fixes[id], colorFor(id), id in online, lastSeen[id]?.let { now - it }, null)
        }
        val banner = invite?.let { (_, reply) -> controller.inviteLink(reply.token)?.let { Pair(it, reply) } }
        val onMember = object : MemberCallbacks {
            override fun invoke(p1: Any?): Any? {
                val member = p1 as ListItem
                val at = member.position ?: return null
                viewModel.trackerName.value = MapState(member.name, at.lat, at.lon)
                return onDismiss()
            }
        }
        GroupUi.groupDetailsScreen(GroupState.of(settings), connection, note, members, roles, onMember, banner, inviteInput,
            actions, Callback { onDismiss() }, ContentBlock { _, _ -> Unit }, 0, Action { onDismiss() },
            connection != ConnectionState.CONNECTED && radio == RadioState.UP, currentComposer, 0)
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
