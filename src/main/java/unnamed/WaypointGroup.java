/*
 * Pairs a section title with its list of places; both are fixed at construction, and the list is
 * kept exactly as passed.
 */
package unnamed;

import java.util.List;

/** A section of the places list: its title (null for the one untitled section) and its waypoints. */
public final class WaypointGroup {
    public final String title;
    public final List items;

    public WaypointGroup(String title, List items) {
        this.title = title;
        this.items = items;
    }
}
