/*
 * Labels where a member's position came from, and maps the source of a received location onto
 * those labels.
 */
package unnamed;

/**
 * Where a member's position came from; the member card labels them in this order (phone GPS, via
 * the cell relay, via the mesh radio, a USB GPS, a computer, Starlink, set by hand, imported,
 * unknown).
 */
public enum FixSource {
    PHONE_GPS,
    CELL,
    MESH,
    USB_GPS,
    COMPUTER,
    STARLINK,
    MANUAL,
    IMPORTED,
    UNKNOWN;

    /** The source of a position as the group session received it. */
    public static FixSource of(GpsLocation location) {
        // Only the phone, relay and Meshtastic sources get their own labels; every other source
        // becomes UNKNOWN. A null source throws NullPointerException at the switch.
        switch (location.getSource()) {
            case PHONE:
                return PHONE_GPS;
            case RELAY:
                return CELL;
            case MESHTASTIC:
                return MESH;
            default:
                return UNKNOWN;
        }
    }
}
