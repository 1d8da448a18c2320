/*
 * Holds one place's ten stored columns plus derived fields that the constructor computes once: the
 * marker type parsed from kind, and copies of name, folder and id. copyWith builds a new place
 * that keeps the id, position, altitude, time, trip and sharing. toEntity turns a place back into
 * its stored row. Equality and hashing use only the stored columns; the derived fields follow from
 * those, so they never make two places differ.
 */
package unnamed;

import java.util.Objects;

/**
 * A saved place (a dropped pin too) as the map, the lists and the search show it: the stored
 * waypoint's columns, with its kind also read as the marker type. Callers read some columns under
 * other names; those fields hold the same values.
 */
public final class Waypoint {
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
    // The kind as the marker picker styles it.
    public final PositionType markerType;
    public final PositionType style;
    // The name as the filter and the map card read it, and the folder as the filter's second
    // match and the search result's note.
    public final String label;
    public final String alias;
    public final String note;
    // The id as a key.
    public final String value;

    public Waypoint(String id, String name, String kind, double latitude, double longitude, Double altitude, long createdAt,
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
        // Parsed from kind here; every field is final, so it cannot drift from kind afterwards.
        this.markerType = PositionType.fromCode(kind);
        this.style = markerType;
        this.label = name;
        this.alias = folder;
        this.note = folder;
        this.value = id;
    }

    /**
     * The place edited: its name, kind and folder replaced (the folder trimmed by the caller; null
     * takes it out of any folder). mask is the Kotlin copy's default mask, unused here.
     */
    public static Waypoint copyWith(Waypoint waypoint, String name, PositionType kind, String folder, int mask) {
        // Passes the kind's code string, so the new place's marker type is parsed again from it by
        // the constructor.
        return new Waypoint(waypoint.id, name, kind.code, waypoint.latitude, waypoint.longitude, waypoint.altitude,
                waypoint.createdAt, waypoint.tripId, waypoint.shared, folder);
    }

    // The row stored for this place.
    public final PositionRequest toEntity() {
        // Same ten columns, in the same order the constructor takes them.
        return new PositionRequest(id, name, kind, latitude, longitude, altitude, createdAt, tripId, shared, folder);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Waypoint)) {
            return false;
        }
        Waypoint that = (Waypoint) other;
        // id must not be null, since it is compared with equals directly. The nullable columns,
        // such as altitude, tripId and folder, go through Objects.equals, so two nulls match.
        return id.equals(that.id) && Objects.equals(name, that.name) && Objects.equals(kind, that.kind) && latitude == that.latitude
                && longitude == that.longitude && Objects.equals(altitude, that.altitude) && createdAt == that.createdAt
                && Objects.equals(tripId, that.tripId) && shared == that.shared && Objects.equals(folder, that.folder);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten columns that equals compares, so equal places hash alike.
        return Objects.hash(id, name, kind, latitude, longitude, altitude, createdAt, tripId, shared, folder);
    }

    @Override
    public String toString() {
        // Prints only the id, name, kind, position and folder; altitude, time, trip and sharing
        // are left out.
        return "Waypoint(id=" + id + ", name=" + name + ", kind=" + kind + ", latitude=" + latitude + ", longitude=" + longitude
                + ", folder=" + folder + ")";
    }
}
