/*
 * An immutable value for one stored position fix, with nullable boxed fields for readings a fix
 * may lack. trackerId is not a constructor argument; it is always a copy of personId.
 */
package unnamed;

import java.util.Objects;

/**
 * One row of the positions table: a fix of a person ("self" for this device) from one device,
 * with its optional trip, accuracy and motion figures, when it was generated and received, and
 * why it was rejected (null for an accepted fix).
 */
public final class PositionEntity {
    public final String id;
    public final String personId;
    public final String deviceId;
    public final String tripId;
    public final String source;
    public final double latitude;
    public final double longitude;
    /**
     * Null in these boxed fields means the fix had no such reading. Latitude, longitude and both
     * timestamps are primitives and always present.
     */
    public final Double altitude;
    public final Double accuracy;
    public final Double verticalAccuracy;
    public final Double heading;
    public final Double speed;
    public final long generatedAt;
    public final long receivedAt;
    public final Integer battery;
    public final Integer hopCount;
    public final String rejectedReason;
    public final String metadataJson;
    // The person as the map's trails name it.
    public final String trackerId;

    public PositionEntity(String id, String personId, String deviceId, String tripId, String source, double latitude, double longitude,
                          Double altitude, Double accuracy, Double verticalAccuracy, Double heading, Double speed, long generatedAt,
                          long receivedAt, Integer battery, Integer hopCount, String rejectedReason, String metadataJson) {
        this.id = id;
        this.personId = personId;
        this.deviceId = deviceId;
        this.tripId = tripId;
        this.source = source;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.accuracy = accuracy;
        this.verticalAccuracy = verticalAccuracy;
        this.heading = heading;
        this.speed = speed;
        this.generatedAt = generatedAt;
        this.receivedAt = receivedAt;
        this.battery = battery;
        this.hopCount = hopCount;
        this.rejectedReason = rejectedReason;
        this.metadataJson = metadataJson;
        this.trackerId = personId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PositionEntity)) {
            return false;
        }
        PositionEntity that = (PositionEntity) other;
        // equals compares every constructor argument; trackerId needs no check because it always
        // equals personId. Coordinates and times are compared as primitives, and the boxed
        // readings with Objects.equals.
        return id.equals(that.id) && Objects.equals(personId, that.personId) && Objects.equals(deviceId, that.deviceId)
                && Objects.equals(tripId, that.tripId) && Objects.equals(source, that.source) && latitude == that.latitude
                && longitude == that.longitude && Objects.equals(altitude, that.altitude) && Objects.equals(accuracy, that.accuracy)
                && Objects.equals(verticalAccuracy, that.verticalAccuracy) && Objects.equals(heading, that.heading)
                && Objects.equals(speed, that.speed) && generatedAt == that.generatedAt && receivedAt == that.receivedAt
                && Objects.equals(battery, that.battery) && Objects.equals(hopCount, that.hopCount)
                && Objects.equals(rejectedReason, that.rejectedReason) && Objects.equals(metadataJson, that.metadataJson);
    }

    @Override
    public int hashCode() {
        // Only identity, place and time fields are hashed. All of them are also compared in
        // equals, so equal entities hash alike, while fixes that differ only in, say, battery
        // share a hash.
        return Objects.hash(id, personId, deviceId, tripId, source, latitude, longitude, generatedAt, receivedAt);
    }

    @Override
    public String toString() {
        // Prints only the identifying, place and time fields plus the rejection reason. The
        // optional readings and metadataJson are left out.
        return "PositionEntity(id=" + id + ", personId=" + personId + ", deviceId=" + deviceId + ", tripId=" + tripId + ", source=" + source
                + ", latitude=" + latitude + ", longitude=" + longitude + ", generatedAt=" + generatedAt + ", rejectedReason=" + rejectedReason + ")";
    }
}
