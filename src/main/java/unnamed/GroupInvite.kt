/*
 * Two plain value holders for invites, with equality and copy from being data classes.
 * AiHelperInvite.create fills a GroupInvite from the group settings and the reply's token and
 * hands it to the relay call.
 */
package unnamed

/** An invite to a group: its name and id, the invite code ([value]) and the group key. */
data class GroupInvite(
    @JvmField val name: String,
    @JvmField val groupId: String,
    @JvmField val value: String,
    @JvmField val key: String?,
)

/**
 * An AI helper's way into the group: the relay trades an invite code (with the group key) for a
 * short pairing code the helper's connector takes, valid until [expiresAt] (epoch ms); [address] is
 * the connector's address to add.
 */
data class AiHelperInvite(
    @JvmField val code: String,
    @JvmField val expiresAt: Long,
    @JvmField val address: String,
) {
    /**
     * create runs the coroutine body directly on the calling thread through invokeSuspend(Unit)
     * and casts what it returns. A result of any other type throws ClassCastException.
     */
    companion object {
        /**
         * Asks the relay (`/ai/pair`, MapSyncCoroutine kind 1) for a pairing code for this group's
         * fresh invite [reply]; blocking.
         */
        @JvmStatic
        fun create(group: GroupSettings, reply: InviteReply, key: String): AiHelperInvite =
            MapSyncCoroutine(group, GroupInvite(group.name, group.id, reply.token, key), key, null, 1).invokeSuspend(Unit) as AiHelperInvite
    }
}
