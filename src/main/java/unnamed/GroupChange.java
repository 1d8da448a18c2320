/*
 * An immutable wrapper around the changed node, typed as Object, so receivers cast it themselves.
 */
package unnamed;

/** A change in a vector group's tree (TaggedCallback kind 27 passes it to the group's listener). */
public final class GroupChange {
    public final Object node;

    public GroupChange(Object node) {
        this.node = node;
    }
}
