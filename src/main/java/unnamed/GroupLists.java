/*
 * Turns a map of section titles to waypoint lists into a list of WaypointGroup sections.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The places list's sections from a title -> waypoints map, in the map's order. */
public final class GroupLists {
    private GroupLists() {
    }

    /**
     * The result keeps the map's iteration order, and an empty map gives an empty list. A key that
     * is not a String or a value that is not a List throws ClassCastException.
     */
    public static List fromMap(Map groups) {
        ArrayList sections = new ArrayList(groups.size());
        for (Object entry : groups.entrySet()) {
            Map.Entry section = (Map.Entry) entry;
            sections.add(new WaypointGroup((String) section.getKey(), (List) section.getValue()));
        }
        return sections;
    }
}
