/*
 * Holds one reported position as an immutable value, compared, hashed and printed field by field.
 */
package unnamed;

import java.util.Objects;

/**
 * A position a radio reported: degrees, altitude in metres when known, and the fix time in
 * seconds since 1970 (0 when the radio had no clock).
 */
public final class Telemetry {
    public final double latitude;
    public final double longitude;
    public final Integer altitude;
    public final long time;

    public Telemetry(double latitude, double longitude, Integer altitude, long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.time = time;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Telemetry)) {
            return false;
        }
        Telemetry that = (Telemetry) other;
        // Double.compare counts two NaN latitudes as equal and 0.0 as different from -0.0, as
        // Double.hashCode does in hashCode, so equal objects hash alike; a null altitude equals
        // only another null.
        return Double.compare(latitude, that.latitude) == 0 && Double.compare(longitude, that.longitude) == 0
                && Objects.equals(altitude, that.altitude) && time == that.time;
    }

    @Override
    public int hashCode() {
        return Objects.hash(latitude, longitude, altitude, time);
    }

    @Override
    public String toString() {
        // Prints as Position(...), for example Position(latitude=1.5, longitude=2.0,
        // altitude=null, time=0).
        return "Position(latitude=" + latitude + ", longitude=" + longitude + ", altitude=" + altitude + ", time=" + time + ")";
    }
}
