/*
 * A fixed pair of a target's id and display name; it has no equals, so two instances are equal
 * only if they are the same object.
 */
package unnamed;

/** Something the group takes bearings on (a lost tracker, a smoke plume...): its id and the name shown on the map. */
public final class BearingTarget {
    public final String id;
    public final String name;

    public BearingTarget(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
