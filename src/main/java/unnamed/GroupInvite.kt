package unnamed

import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/** An invite to a group: its name and id, the invite code ([value]) and the group key. */
data class GroupInvite(
    @JvmField val name: String,
    @JvmField val groupId: String,
    @JvmField val value: String,
    @JvmField val key: String?,
)

/**
 * An AI helper's way into the group: the relay trades an invite code (with the group key) for a
 * short pairing code the helper's connector takes, valid until [expiresAt].
 */
data class AiHelperInvite(
    val code: String,
    val expiresAt: Long,
    val connector: String,
) {
    companion object {
        /** Asks the relay (`/ai/pair`) for a pairing code for this group's fresh invite; blocking. */
        @JvmStatic
        fun create(group: GroupSettings, reply: InviteReply, key: String): AiHelperInvite {
            val connection = URL(InviteLinkCompanion.baseUrl(group.relayUrl) + "/ai/pair").openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.connectTimeout = 15_000
                connection.readTimeout = 15_000
                connection.setRequestProperty("content-type", "application/json")
                val body = JSONObject().put("groupId", group.groupId).put("invite", reply.token).put("key", key).toString()
                connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
                val ok = connection.responseCode in 200..299
                val text = (if (ok) connection.inputStream else connection.errorStream)?.bufferedReader()?.use { it.readText() }
                val json = text?.let { runCatching { JSONObject(it) }.getOrNull() }
                if (ok && json != null && json.has("code")) {
                    return AiHelperInvite(json.getString("code"), json.getLong("expiresAt"), json.getString("connector"))
                }
                val error = json?.optString("error")?.takeIf { it.isNotBlank() }
                throw IllegalStateException(error ?: "The relay couldn't make a code (${connection.responseCode}).")
            } finally {
                connection.disconnect()
            }
        }
    }
}
