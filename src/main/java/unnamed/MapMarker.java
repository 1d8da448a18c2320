/*
 * An immutable record of a marker's id and its latitude and longitude, all set once by the
 * constructor.
 */
package unnamed;

/** The marker selected on the map screen; the camera can be moved to it. */
public final class MapMarker {
    public final String id;
    public final double latitude;
    public final double longitude;

    public MapMarker(String id, double latitude, double longitude) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
