/*
 * Turns the group screen's actions into GroupController calls, setting the display name, and on
 * create the relay, before each create or join. Its fields are ready-made actions that the
 * screen's buttons invoke. Leaving runs in the given coroutine scope, so leaveGroup returns before
 * the controller finishes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What the group screen does, through the app's GroupController: create or join a group, retry a
 * turned-down join, make invites, change roles (manager), remove members, leave, and store my name and
 * whether I share my position.
 */
class GroupViewModel(private val controller: GroupController, private val scope: CoroutineScope, private val viewModel: MapViewModel) {
    /** Members' roles, through the relay (a member menu's Make admin and Remove admin: RoleAssigner). */
    @JvmField val manager = MemberManager(controller)

    /** The AI helper dialog's loader: a pairing code through GroupSession.addAiHelper (StateLoader kind 0). */
    @JvmField val inviteOptions = StateLoader(viewModel, 0)

    /** Connects to the relay again with the join that was turned down. */
    @JvmField val retryJoin = ActionReference { controller.groupSession.relayClient.retry() }

    /** Asks the relay for an invite code, valid 24 hours (as the relay allows at most); the reply shows as the active invite. */
    @JvmField val createInvite = ActionReference { controller.createInvite(86400L) }

    /** The Leave button's second press (ActionDispatcher kind 26 dismisses it): leaves the group. */
    @JvmField val handler = Dismissable { leaveGroup() }

    /** The Join button (MultiActionCoroutine kind 13): joins the invite's group under the name typed. */
    @JvmField val onInvite = object : InviteHandler {
        // Arguments of the wrong types throw ClassCastException.
        override fun invoke(invite: Any?, name: Any?): Any? = joinGroup(invite as InviteLink, name as String)
    }

    /** Makes a new group on the relay at [relayUrl] (blank: the default relay), showing [name]. */
    fun createGroup(name: String, relayUrl: String?) {
        controller.setDisplayName(name)
        // For example, null or a string of spaces gives DEFAULT_RELAY.
        controller.setRelayUrl(if (relayUrl.isNullOrBlank()) GroupStore.DEFAULT_RELAY else relayUrl)
        controller.createGroup()
    }

    fun joinGroup(invite: InviteLink, name: String) {
        controller.setDisplayName(name)
        // The name is set before the join is made.
        controller.joinGroup(invite)
        // The join link opened (if any) is done with once its join is made.
        viewModel.rallyPointRequest.value = null
    }

    fun saveSettings(name: String, sharing: Boolean) {
        // A blank name keeps the old one, but sharing is set every time.
        if (name.isNotBlank()) controller.setDisplayName(name)
        controller.setSharing(sharing)
    }

    /**
     * Passes the controller's Boolean result straight through.
     */
    fun removeMember(memberId: String): Boolean = controller.removeMember(memberId)

    fun leaveGroup() {
        scope.launch { controller.leaveGroup() }
    }
}
