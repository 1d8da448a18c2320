/*
 * Keeps the CameraAnimator it was built with; the final field never points elsewhere.
 */
package unnamed;

/** The gesture detector's listener for taps with several fingers. */
public final class TapListener {
    public final CameraAnimator detector;

    public TapListener(CameraAnimator detector) {
        this.detector = detector;
    }
}
