/*
 * Holds one waypoint row in immutable fields, turns it into the Waypoint that the map and the
 * lists use, and compares rows by value. equals and hashCode cover all ten fields. Coordinates and
 * flags compare with ==, and nullable fields compare with Objects.equals, so two nulls match.
 */
package unnamed;

import java.util.Objects;

/**
 * One row of the waypoints table: a named place of some kind, when it was made, the trip it
 * belongs to, whether it is shared with the group, and its folder (null for none).
 */
public final class PositionRequest {
    public final String id;
    public final String name;
    public final String kind;
    public final double latitude;
    public final double longitude;
    public final Double altitude;
    public final long createdAt;
    public final String tripId;
    public final boolean shared;
    public final String folder;

    public PositionRequest(String id, String name, String kind, double latitude, double longitude, Double altitude, long createdAt,
                           String tripId, boolean shared, String folder) {
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.createdAt = createdAt;
        this.tripId = tripId;
        this.shared = shared;
        this.folder = folder;
    }

    // The place as the map and the lists show it.
    public final Waypoint toWaypoint() {
        // Builds a new Waypoint on every call; nothing is cached, so each caller gets its own
        // object.
        return new Waypoint(id, name, kind, latitude, longitude, altitude, createdAt, tripId, shared, folder);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PositionRequest)) {
            return false;
        }
        PositionRequest that = (PositionRequest) other;
        // id must be non-null on this side, since it is dereferenced directly; every other object
        // field may be null.
        return id.equals(that.id) && Objects.equals(name, that.name) && Objects.equals(kind, that.kind) && latitude == that.latitude
                && longitude == that.longitude && Objects.equals(altitude, that.altitude) && createdAt == that.createdAt
                && Objects.equals(tripId, that.tripId) && shared == that.shared && Objects.equals(folder, that.folder);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, in declaration order, boxing the
        // primitives.
        return Objects.hash(id, name, kind, latitude, longitude, altitude, createdAt, tripId, shared, folder);
    }

    @Override
    public String toString() {
        // altitude is left out of the text, so two rows that differ only in altitude print alike.
        return "PositionRequest(id=" + id + ", name=" + name + ", kind=" + kind + ", latitude=" + latitude + ", longitude=" + longitude
                + ", createdAt=" + createdAt + ", tripId=" + tripId + ", shared=" + shared + ", folder=" + folder + ")";
    }
}
