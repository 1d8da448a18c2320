package unnamed

import org.json.JSONObject

/** Group positions to and from their rows in the positions table. */
object PositionMapper {
    /** The row for a member's fix heard in [groupId]; a rejected fix is kept with its reason. */
    @JvmStatic
    fun toEntity(location: GpsLocation, groupId: String, rejection: String?): PositionEntity = PositionEntity(
        location.id,
        location.memberId,
        location.name,
        null,
        location.source.name,
        location.lat,
        location.lon,
        location.altitude,
        location.accuracy,
        location.verticalAccuracy,
        location.heading,
        location.speed,
        location.timestamp,
        location.receivedAt,
        location.battery,
        null,
        rejection,
        JSONObject().put("group", groupId).toString(),
    )

    /** The row for an own fix recorded on the trip [tripId] (null off a trip); a rejected fix keeps its reason. */
    @JvmStatic
    fun forTrip(location: GpsLocation, tripId: String?, rejection: String?): PositionEntity = PositionEntity(
        location.id,
        location.memberId,
        location.name,
        tripId,
        location.source.name,
        location.lat,
        location.lon,
        location.altitude,
        location.accuracy,
        location.verticalAccuracy,
        location.heading,
        location.speed,
        location.timestamp,
        location.receivedAt,
        location.battery,
        null,
        rejection,
        null,
    )

    /** The fix a stored row stands for. */
    @JvmStatic
    fun toLocation(entity: PositionEntity): GpsLocation = GpsLocation(
        id = entity.id,
        memberId = entity.personId,
        name = entity.deviceId ?: entity.personId,
        source = runCatching { RadioKind.valueOf(entity.source) }.getOrDefault(RadioKind.RELAY),
        lat = entity.latitude,
        lon = entity.longitude,
        altitude = entity.altitude,
        accuracy = entity.accuracy,
        verticalAccuracy = entity.verticalAccuracy,
        heading = entity.heading,
        speed = entity.speed,
        timestamp = entity.generatedAt,
        receivedAt = entity.receivedAt,
        battery = entity.battery,
    )
}
