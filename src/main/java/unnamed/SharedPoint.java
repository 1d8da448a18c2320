/*
 * An immutable record of one shared place; all five fields are set once in the constructor.
 */
package unnamed;

/** A place a member shares with the group over the mesh: id (16 hex digits), position, time (ms) and name. */
public final class SharedPoint {
    public final String id;
    public final double lat;
    public final double lon;
    public final long updatedAt;
    public final String name;

    public SharedPoint(String id, double lat, double lon, long updatedAt, String name) {
        this.id = id;
        this.lat = lat;
        this.lon = lon;
        this.updatedAt = updatedAt;
        this.name = name;
    }

    @Override
    public String toString() {
        // Fields print in declaration order; a null id or name prints as null, and doubles use
        // Java's default text.
        return "SharedPoint(id=" + id + ", lat=" + lat + ", lon=" + lon + ", updatedAt=" + updatedAt + ", name=" + name + ")";
    }
}
