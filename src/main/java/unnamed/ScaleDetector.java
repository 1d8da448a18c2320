/*
 * Holds a listener and an in-progress flag, both set from outside; the flag starts false.
 */
package unnamed;

/** Two-finger pinches. */
public final class ScaleDetector {
    public Object listener;
    public boolean inProgress;
}
