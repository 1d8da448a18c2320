package unnamed

import com.cyletor.BackcountryApp
import com.cyletor.database.TrackerDatabase
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

// The radio and mesh names ActionCoroutine's collectors use, pointed at the app's radio classes.

/** Whose the radio is as the set-up check reads it: the group this phone is in (its id), null while in none. */
typealias RadioIdentity = GroupSettings

/** A radio's Bluetooth address. */
data class DeviceAddress(val address: String)

/** The connected radio's own node, by the address it is reached at. */
data class LocalNode(val address: DeviceAddress)

/** The radio side of the app as the set-up check reads it: the group's channel key and the connected radio. */
class RadioSide(private val controller: GroupController) {
    fun getChannelKey(): ByteArray? = controller.channelKey()

    fun getLocalNode(): LocalNode? = controller.currentRadio()?.let { LocalNode(DeviceAddress(it.link.address)) }
}

fun BackcountryApp.getRadio(): RadioSide = RadioSide(controller)

/** The radio the user picked (its saved address), or null when none is saved. */
fun BackcountryApp.getPreferredDevice(): DeviceAddress? = prefs.getString("address", null)?.let { DeviceAddress(it) }

// Database writes that outlive the collector that asked for them run here.
private val databaseScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

val TrackerDatabase.scope: CoroutineScope
    get() = databaseScope

/**
 * Launches a repository task in the scope. Kind 23 stores a fix the paired radio reported for
 * this phone's user (database, location) in the positions table; other kinds run as they are.
 */
fun CoroutineScope.launch(block: RepositoryTask): Job {
    if (block.kind.toInt() != 23) return CoroutineLauncher.launch(this, null, block, 3)
    val db = block.first as TrackerDatabase
    val fix = block.second as GpsLocation
    return launch {
        db.positionDao().insert(
            PositionEntity(
                fix.id, fix.memberId, fix.name, null, fix.source.name.lowercase(Locale.ROOT), fix.lat, fix.lon, fix.altitude,
                fix.accuracy, fix.verticalAccuracy, fix.heading, fix.speed, fix.timestamp, fix.receivedAt, fix.battery, null, null, null,
            )
        )
    }
}

/** What a mesh link hands up: one packet, or a batch of packets read in one go. */
sealed interface Message

class SessionMessage(val packet: MeshPacket) : Message

class GroupMessage(val packets: List<MeshPacket>) : Message

/** Turns a mesh packet into a location; packets that carry no position give null. */
fun interface Mapper {
    fun toLocation(packet: MeshPacket): GpsLocation?
}
