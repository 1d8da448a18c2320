/*
 * Holds a listener and an in-progress flag, both set and read from outside.
 */
package unnamed;

/** Two fingers moving up or down together, which tilts the map. */
public final class ShoveDetector {
    public Object listener;
    public boolean inProgress;
}
