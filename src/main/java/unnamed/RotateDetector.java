/*
 * Mutable detector state. Its fields start as null, false and 0 until they are set.
 */
package unnamed;

/** Two-finger rotations; angleThreshold is the turn in degrees before a rotation starts. */
public final class RotateDetector {
    public Object listener;
    public boolean inProgress;
    public float angleThreshold;
}
