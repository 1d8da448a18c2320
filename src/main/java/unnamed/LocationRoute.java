/*
 * Builds place route strings; arguments names the two route parameters.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** The route of a place on the map, "place:<lat>,<lon>", as ConversationScreens.navigate takes it. */
public final class LocationRoute {
    public static final List arguments = Arrays.asList("lat", "lon");

    private LocationRoute() {
    }

    public static String build(double latitude, double longitude) {
        // Doubles print in Java's default form, so build(48.5, 9.0) gives "place:48.5,9.0".
        return "place:" + latitude + "," + longitude;
    }
}
