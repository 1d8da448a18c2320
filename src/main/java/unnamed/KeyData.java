package unnamed;

import java.util.Objects;
import kotlin.Pair;

/**
 * One handed-out tracker radio as the map and the radios screen show it: its number and name,
 * its last spot (position and when), when it was last heard at all, its battery, and whether it
 * is still on the old radio key. The screens read some values under other names (trackerId,
 * nodeId, radioId for the number; lastSpotAt, lastSeenAt for the spot time; battery,
 * batteryLevel; onOldKey), which mirror the main ones.
 */
public final class KeyData {
    // Heard within this long and no newer spot: the tracker is still looking for GPS.
    public static final long FINDING_GPS_MS = 10L * 60_000L;
    private static final String[] COLORS = {"#E53935", "#1E88E5", "#43A047", "#FB8C00", "#8E24AA", "#00ACC1", "#FDD835", "#6D4C41"};

    public final long id;
    public final String name;
    public final String detail;
    public final Double latitude;
    public final Double longitude;
    // when the last position was taken
    public final Long locatedAt;
    // battery percent from the last status (above 100: charging)
    public final Integer battery;
    // not heard since the group's radio key changed
    public final boolean oldKey;
    // when anything (status, signal, position) was last heard from it
    public final Long heardAt;

    public final long trackerId;
    public final long nodeId;
    public final int nodeNum;
    public final long radioId;
    public final Long lastSpotAt;
    public final Long lastSeenAt;
    public final Integer batteryLevel;
    public final boolean onOldKey;
    public final boolean hasRadio;
    public final String color;
    public final Pair<Double, Double> coordinates;

    public KeyData(long id, String name, String detail, Double latitude, Double longitude, Long locatedAt,
                   Integer battery, boolean oldKey, Long heardAt) {
        this.id = id;
        this.name = name;
        this.detail = detail;
        this.latitude = latitude;
        this.longitude = longitude;
        this.locatedAt = locatedAt;
        this.battery = battery;
        this.oldKey = oldKey;
        this.heardAt = heardAt;
        this.trackerId = id;
        this.nodeId = id;
        this.nodeNum = (int) id;
        this.radioId = id;
        this.lastSpotAt = locatedAt;
        this.lastSeenAt = locatedAt;
        this.batteryLevel = battery;
        this.onOldKey = oldKey;
        this.hasRadio = heardAt != null;
        // A fixed colour per tracker number, so a tracker keeps its colour on every screen.
        this.color = COLORS[(int) Math.floorMod(id, (long) COLORS.length)];
        this.coordinates = latitude != null && longitude != null ? new Pair<>(latitude, longitude) : null;
    }

    /** Heard in the last ten minutes but with no spot since then: its GPS has no fix yet. */
    public boolean isFindingGps(long now) {
        if (heardAt == null || now - heardAt > FINDING_GPS_MS) {
            return false;
        }
        return locatedAt == null || locatedAt < heardAt - 120_000L;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof KeyData)) return false;
        KeyData other = (KeyData) obj;
        return id == other.id && oldKey == other.oldKey && Objects.equals(name, other.name)
                && Objects.equals(detail, other.detail) && Objects.equals(latitude, other.latitude)
                && Objects.equals(longitude, other.longitude) && Objects.equals(locatedAt, other.locatedAt)
                && Objects.equals(battery, other.battery) && Objects.equals(heardAt, other.heardAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, detail, latitude, longitude, locatedAt, battery, oldKey, heardAt);
    }

    @Override
    public String toString() {
        return "KeyData(id=" + id + ", name=" + name + ", latitude=" + latitude + ", longitude=" + longitude
                + ", locatedAt=" + locatedAt + ", battery=" + battery + ", oldKey=" + oldKey + ", heardAt=" + heardAt + ")";
    }
}
