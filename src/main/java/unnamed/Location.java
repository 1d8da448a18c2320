/*
 * An immutable pair of an int group index and a nullable boxed slot index.
 */
package unnamed;

/** Where a slot search found a value: the group (first) and the slot in it (second, null for the node). */
public final class Location {
    public final int first;
    public final Integer second;

    public Location(int first, Integer second) {
        this.first = first;
        this.second = second;
    }
}
