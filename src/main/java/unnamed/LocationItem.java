/*
 * An immutable holder of one string id and nothing else.
 */
package unnamed;

/** A draggable list item: its id. */
public final class LocationItem {
    public final String id;

    public LocationItem(String id) {
        this.id = id;
    }
}
