/*
 * A single clear action; what gets emptied is up to the implementer.
 */
package unnamed;

/** The state TypeRegistry.clearState empties. */
public interface qv2 {
    void clear();
}
