/*
 * An immutable bearing record. Its seven constructor values also appear under a second set of
 * names (targetId, name, lat, lon, time) for the bearing screen. The constructor copies the values
 * into these aliases, so they always hold the same values as the originals.
 */
package unnamed;

/**
 * One bearing taken on a target: who took it, from where, the bearing in degrees clockwise from
 * north and when (epoch ms), from a "#trk:b," line of a session.
 */
public final class TrackBearing {
    public final String id;
    public final String label;
    public final double latitude;
    public final double longitude;
    public final double bearing;
    public final long timeMs;
    public final String sessionId;
    // The same values as the bearing screen reads them: the target's id and name, where it was
    // taken from and when.
    public final String targetId;
    public final String name;
    public final double lat;
    public final double lon;
    public final long time;

    public TrackBearing(String id, String label, double latitude, double longitude, double bearing, long timeMs, String sessionId) {
        this.id = id;
        this.label = label;
        this.latitude = latitude;
        this.longitude = longitude;
        this.bearing = bearing;
        this.timeMs = timeMs;
        this.sessionId = sessionId;
        this.targetId = id;
        this.name = label;
        this.lat = latitude;
        this.lon = longitude;
        this.time = timeMs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackBearing)) {
            return false;
        }
        TrackBearing other = (TrackBearing) obj;
        // Only the first seven fields take part, which is enough because the aliases mirror them.
        // id and label must be non-null here; sessionId may be null. Double.compare treats NaN as
        // equal to NaN and 0.0 as different from -0.0, which matches the boxed doubles the hash
        // uses.
        return id.equals(other.id) && label.equals(other.label) && Double.compare(latitude, other.latitude) == 0
                && Double.compare(longitude, other.longitude) == 0 && Double.compare(bearing, other.bearing) == 0
                && timeMs == other.timeMs && java.util.Objects.equals(sessionId, other.sessionId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, label, latitude, longitude, bearing, timeMs, sessionId);
    }

    @Override
    public String toString() {
        return "TrackBearing(id=" + id + ", label=" + label + ", latitude=" + latitude + ", longitude=" + longitude
                + ", bearing=" + bearing + ", timeMs=" + timeMs + ", sessionId=" + sessionId + ")";
    }
}
