/*
 * Adds one mutable field, t, to Node; the field can be reassigned after creation.
 */
package unnamed;

/** The node NodeFactory creates and updates: it holds the element's lambda. */
public final class ez1 extends Node {
    public jn0 t;
}
