/*
 * Immutable fix for a tracker node: its position, its time in milliseconds and an optional battery
 * reading with that reading's time. Each value is also stored under a second name, and equals,
 * hashCode and toString use only the first set of names.
 */
package unnamed;

public final class TrackerFix {

    public final long node;
    public final double lat;
    public final double lon;
    public final long atMs;
    public final Integer battery;

    /**
     * 0 when the fix came without a battery reading, as set by the four-argument constructor.
     */
    public final long batteryAtMs;

    // The same values under the names the tracker summaries read: when, where, battery and its time.
    public final long timestamp;
    public final double latitude;
    public final double longitude;
    public final Integer signal;
    public final long signalAt;

    public TrackerFix(long node, double lat, double lon, long atMs, Integer battery, long batteryAtMs) {
        this.timestamp = atMs;
        this.latitude = lat;
        this.longitude = lon;
        this.signal = battery;
        this.signalAt = batteryAtMs;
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
        if (!(obj instanceof TrackerFix)) {
            return false;
        }
        TrackerFix trackerFix = (TrackerFix) obj;
        if (this.node != trackerFix.node || Double.compare(this.lat, trackerFix.lat) != 0 || Double.compare(this.lon, trackerFix.lon) != 0 || this.atMs != trackerFix.atMs || !Objects2.areEqual(this.battery, trackerFix.battery) || this.batteryAtMs != trackerFix.batteryAtMs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int nodeHash = Long.hashCode(this.node) * 31;
        int latHash = FormatKt.hashDouble(this.lat, nodeHash, 31);
        int atHash = JoinKt.hashLong(FormatKt.hashDouble(this.lon, latHash, 31), 31, this.atMs);
        Integer num = this.battery;
        // A null battery adds 0 before the multiply by 31, so fixes without battery data still
        // hash consistently.
        int batteryHash = (atHash + (num == null ? 0 : num.hashCode())) * 31;
        return Long.hashCode(this.batteryAtMs) + batteryHash;
    }

    /**
     * Creates a fix without battery data: battery is null and batteryAtMs is 0.
     */
    public TrackerFix(long node, double lat, double lon, long atMs) {
        this(node, lat, lon, atMs, null, 0L);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TrackerFix(node=");
        builder.append(this.node);
        builder.append(", lat=");
        builder.append(this.lat);
        FormatKt.appendDouble(builder, ", lon=", this.lon, ", atMs=");
        builder.append(this.atMs);
        builder.append(", battery=");
        builder.append(this.battery);
        builder.append(", batteryAtMs=");
        builder.append(this.batteryAtMs);
        builder.append(")");
        return builder.toString();
    }
}
