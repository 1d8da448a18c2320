/*
 * Exposes a node's current value through one read-only accessor.
 */
package unnamed;

/** A node that reports its current value (read by ActionDispatcher case 22). */
public interface ValueNode {
    Object currentValue();
}
