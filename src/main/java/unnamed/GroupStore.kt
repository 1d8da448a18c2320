/*
 * Keeps the group settings in the private "group" preferences and publishes them as StateFlows.
 * The constructor sets up KeyVault and resets old layouts, then loads the settings and the current
 * group's epoch. update writes every field and then publishes, reloading the epoch when the group
 * id changes. The group key is written only in wrapped form, with AES-GCM under the KeyVault key,
 * and load unwraps it. update and updateEpoch are synchronized on the store.
 */
package unnamed

import android.content.Context
import android.os.Build
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The group settings in the private "group" preferences (the layout RequestBuilder reads too: the
 * group key wrapped with the KeyVault key, IV first) and the mesh key epoch of the group.
 */
class GroupStore(context: Context) {
    private val prefs = context.getSharedPreferences("group", Context.MODE_PRIVATE)
    private val state: MutableStateFlow<GroupSettings>
    private val epochState: MutableStateFlow<Pair<Int, Long>>

    val settings: StateFlow<GroupSettings>
    /** The mesh channel key epoch and when it was set, for the current group. */
    val keyEpoch: StateFlow<Pair<Int, Long>>

    companion object {
        const val DEFAULT_RELAY = "wss://mesh-endpoint.example"
    }

    init {
        // KeyVault must be ready before load, which unwraps the group key with its key.
        KeyVault.init(context)
        // Older preference versions are reset, keeping only the display name.
        if (prefs.getInt("prefs_version", 1) < 2) {
            val keptName = prefs.getString("display_name", null)
            // The first apply is Kotlin's scope function on the editor; the final apply writes the
            // cleared preferences, keeping only the version and the saved name.
            prefs.edit().clear().putInt("prefs_version", 2).apply {
                if (keptName != null) putString("display_name", keptName)
            }.apply()
        }
        state = MutableStateFlow(load())
        settings = state.asStateFlow()
        // The epoch is read for the loaded group id, so it must come after the state.
        epochState = MutableStateFlow(readEpoch(state.value.groupId))
        keyEpoch = epochState.asStateFlow()
    }

    private fun load(): GroupSettings {
        // Falls back to the device model cut to 20 characters, or to Phone if the model is null.
        val displayName = prefs.getString("display_name", null) ?: (Build.MODEL ?: "Phone").take(20)
        val relayUrl = prefs.getString("relay_url", null) ?: DEFAULT_RELAY
        // An unknown stored role name reads as no role instead of failing the load.
        val role = prefs.getString("role", null)?.let { runCatching { GroupRole.valueOf(it) }.getOrNull() }
        val groupKey = prefs.getString("group_key_wrapped", null)?.let { wrapped ->
            runCatching {
                val bytes = Base64.getDecoder().decode(wrapped)
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                // The first 12 bytes are the IV, and the rest is the ciphertext with its 128-bit
                // tag, so a 32-byte key wraps to 60 bytes. Any failure, such as a different
                // KeyVault key failing the tag check, leaves the key null.
                cipher.init(Cipher.DECRYPT_MODE, KeyVault.getKey(), GCMParameterSpec(128, bytes, 0, 12))
                CryptoUtils.urlEncoder.encodeToString(cipher.doFinal(bytes, 12, bytes.size - 12))
            }.getOrNull()
        }
        return GroupSettings(
            displayName, relayUrl, prefs.getString("group_id", null) ?: "", prefs.getBoolean("enabled", false), role,
            prefs.getBoolean("pending_create", false), prefs.getString("pending_invite", null), groupKey,
            prefs.getBoolean("share_over_mesh", true),
        )
    }

    /** Replaces the settings with what [transform] makes of them, stored before they are shown. */
    @Synchronized
    fun update(transform: (GroupSettings) -> GroupSettings) {
        val old = state.value
        val next = transform(old)
        // A null key writes null, which removes group_key_wrapped, so cleared settings drop the
        // stored key.
        val keyBytes = next.groupKey?.let { CryptoUtils.decodeKey(it) }
        val wrapped = keyBytes?.let {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, KeyVault.getKey())
            // The cipher picks a fresh IV for each wrap, and it is placed before the ciphertext,
            // where load expects it.
            Base64.getEncoder().encodeToString(cipher.iv + cipher.doFinal(it))
        }
        prefs.edit()
            .putInt("prefs_version", 2)
            .putString("display_name", next.displayName)
            .putString("relay_url", next.relayUrl)
            .putString("group_id", next.groupId)
            .putBoolean("enabled", next.enabled)
            .putString("role", next.role?.name)
            .putBoolean("pending_create", next.pendingCreate)
            .putString("pending_invite", next.pendingInvite)
            .putString("group_key_wrapped", wrapped)
            .putBoolean("share_over_mesh", next.shareOverMesh)
            .apply()
        state.value = next
        // Switching groups loads that group's own epoch; an update within the same group leaves
        // the epoch untouched.
        if (next.groupId != old.groupId) epochState.value = readEpoch(next.groupId)
    }

    /** The stored epoch of a group, kept as "epoch:timestamp"; (0, 0) when there is none. */
    fun readEpoch(groupId: String): Pair<Int, Long> {
        val parts = prefs.getString("mesh_epoch_$groupId", null)?.split(':')
        if (parts != null && parts.size == 2) {
            // For example, "3:500" reads as (3, 500), and a part that is not a number reads as 0.
            return Pair(parts[0].toIntOrNull() ?: 0, parts[1].toLongOrNull() ?: 0L)
        }
        return Pair(0, 0L)
    }

    /** Moves the current group to a newer mesh key epoch; older or equal epochs are ignored. */
    @Synchronized
    fun updateEpoch(timestamp: Long, epoch: Int) {
        val groupId = state.value.groupId
        // With epoch 3 stored, epoch 3 again is ignored, and epoch 4 is stored with its timestamp.
        if (epoch <= readEpoch(groupId).first) return
        prefs.edit().putString("mesh_epoch_$groupId", "$epoch:$timestamp").apply()
        epochState.value = Pair(epoch, timestamp)
    }
}
