/*
 * An immutable place record. name may be null, and the details card then shows the id; position is
 * printed in the order first, second.
 */
package unnamed;

import kotlin.Pair;

/** A picked place on the map screen: its id (the key of its profile details) and position. */
public final class LocationEntry {
    public final String id;
    public final String name;
    public final Pair<Double, Double> position;

    public LocationEntry(String id, String name, Pair<Double, Double> position) {
        this.id = id;
        this.name = name;
        this.position = position;
    }
}
