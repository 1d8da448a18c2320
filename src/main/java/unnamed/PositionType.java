/*
 * Maps saved-place kinds to the strings stored in the waypoints table and back, with GENERIC as
 * the fallback.
 */
package unnamed;

/**
 * The kind of a saved place, in the order the marker picker styles them (camp ... marker). code is
 * the value stored in the waypoints table's kind column.
 */
public enum PositionType {
    CAMP("camp"),
    VEHICLE("vehicle"),
    TRAILHEAD("trailhead"),
    WATER("water"),
    ANIMAL("animal"),
    MEET("meet"),
    HAZARD("hazard"),
    GENERIC("generic");

    public final String code;

    PositionType(String code) {
        this.code = code;
    }

    // The type stored under code; an unknown or missing code is a plain marker.
    public static PositionType fromCode(String code) {
        // equals is called on each constant's code, so a null code matches nothing and gives
        // GENERIC. Matching is case-sensitive, so "Camp" also gives GENERIC.
        for (PositionType type : values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return GENERIC;
    }
}
