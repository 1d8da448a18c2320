/*
 * Holds the CameraAnimator it works with, under the name detector; it has no methods here.
 */
package unnamed;

/** The gesture detector's listener for one-finger moves. */
public final class MoveListener {
    public final CameraAnimator detector;

    public MoveListener(CameraAnimator detector) {
        this.detector = detector;
    }
}
