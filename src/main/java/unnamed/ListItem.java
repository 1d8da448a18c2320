/*
 * Holds one member as an immutable value. The constructor fills the alias fields position,
 * colorKey, key and value from location, id and name, so every reader sees identical data. equals
 * and hashCode compare only the seven constructor arguments, null-safely.
 */
package unnamed;

/**
 * One person of the group as the member list and the map's "people" layer show them: id and
 * name, the last known position (null before the first fix), the colour drawn for them, whether
 * they are online, how old their position is and their latest sensor reading.
 */
public final class ListItem {
    public final String id;
    public final String name;
    public final GpsLocation location;
    /** The member list reads the position under this name. */
    public final GpsLocation position;
    /** The key the member colour is derived from: the member id. */
    public final String colorKey;
    /** The member colour as a packed Compose colour. */
    public final long color;
    public final boolean online;
    /** Milliseconds since the position was taken, or null without one. */
    public final Long ageMillis;
    public final Reading reading;
    /** The id and name as a key/value pair, as the picker and the ping action read them. */
    public final String key;
    public final String value;

    /**
     * location and ageMillis can be null; color is a packed 64-bit value compared with ==.
     */
    public ListItem(String id, String name, GpsLocation location, long color, boolean online, Long ageMillis, Reading reading) {
        this.id = id;
        this.name = name;
        this.location = location;
        this.position = location;
        this.colorKey = id;
        this.color = color;
        this.online = online;
        this.ageMillis = ageMillis;
        this.reading = reading;
        this.key = id;
        this.value = name;
    }

    @Override
    public boolean equals(Object obj) {
        // Checking identity first skips the field comparison for the same object.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListItem)) {
            return false;
        }
        ListItem other = (ListItem) obj;
        // Objects.equals counts two null positions or two null readings as equal. Separate
        // GpsLocation or Reading objects match only as their own equals decides.
        return java.util.Objects.equals(id, other.id) && java.util.Objects.equals(name, other.name)
                && java.util.Objects.equals(location, other.location) && color == other.color && online == other.online
                && java.util.Objects.equals(ageMillis, other.ageMillis) && java.util.Objects.equals(reading, other.reading);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven values that equals compares, so equal items hash alike.
        return java.util.Objects.hash(id, name, location, color, online, ageMillis, reading);
    }
}
