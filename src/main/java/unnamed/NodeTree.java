/*
 * Lets a caller attach modifier nodes to a tree without knowing what kind of tree it is.
 */
package unnamed;

/** A tree that modifier nodes are attached to (ActionDispatcher case 28). */
public interface NodeTree {
    void attach(Node node);
}
