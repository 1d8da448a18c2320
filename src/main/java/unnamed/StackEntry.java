/*
 * Immutable: the node is fixed at construction and typed only as Object.
 */
package unnamed;

/** An entry of the placement stack: the node being placed. */
public final class StackEntry {
    public final Object node;

    public StackEntry(Object node) {
        this.node = node;
    }
}
