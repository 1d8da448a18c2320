/*
 * Wraps the set of changed objects. The constructor keeps the very set it is passed, without
 * copying it.
 */
package unnamed;

/** A set of changes observers hear about (TaggedCallback kind 23 invalidates them all whatever it holds). */
public final class ChangeEvent {
    public final java.util.Set<Object> changed;

    public ChangeEvent(java.util.Set<Object> changed) {
        this.changed = changed;
    }
}
