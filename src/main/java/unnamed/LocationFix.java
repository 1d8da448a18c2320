/*
 * Value type for one position report from a node, with coordinates, time and an optional battery
 * level carrying its own time; equals, hashCode and toString cover every field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LocationFix implements TrackEvent {
    public final long node;
    public final double lat;
    public final double lon;
    public final long atMs;
    public final Integer battery;
    public final long batteryAtMs;

    public LocationFix(long node, double lat, double lon, long atMs, Integer battery, long batteryAtMs) {
        this.node = node;
        this.lat = lat;
        this.lon = lon;
        this.atMs = atMs;
        this.battery = battery;
        this.batteryAtMs = batteryAtMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationFix)) {
            return false;
        }
        LocationFix locationFix = (LocationFix) obj;
        // Doubles go through Double.compare, so NaN equals NaN and 0.0 differs from -0.0; battery
        // is compared null-safely.
        return this.node == locationFix.node && Double.compare(this.lat, locationFix.lat) == 0 && Double.compare(this.lon, locationFix.lon) == 0 && this.atMs == locationFix.atMs && Intrinsics.areEqual(this.battery, locationFix.battery) && this.batteryAtMs == locationFix.batteryAtMs;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as equals, multiplying by 31 between steps; a null
        // battery contributes 0.
        int nodeHash = Long.hashCode(this.node) * 31;
        int coordinatesHash = Builders.mixDouble(this.lon, Builders.mixDouble(this.lat, nodeHash, 31), 31);
        int timeHash = Hashing.mixLong(coordinatesHash, 31, this.atMs);
        Integer num = this.battery;
        int batteryHash = (timeHash + (num == null ? 0 : num.hashCode())) * 31;
        long j2 = this.batteryAtMs;
        // The last step folds batteryAtMs the way Long.hashCode does, with no trailing multiply.
        return batteryHash + ((int) (j2 ^ (j2 >>> 32)));
    }

    @Override
    public final String toString() {
        // Builds the Fix(...) form; lon and its label go through Builders.appendDouble.
        StringBuilder sb = new StringBuilder("Fix(node=");
        sb.append(this.node);
        sb.append(", lat=");
        sb.append(this.lat);
        Builders.appendDouble(sb, ", lon=", this.lon, ", atMs=");
        sb.append(this.atMs);
        sb.append(", battery=");
        sb.append(this.battery);
        sb.append(", batteryAtMs=");
        sb.append(this.batteryAtMs);
        sb.append(")");
        return sb.toString();
    }
}
