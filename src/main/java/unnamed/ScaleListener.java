/*
 * Holds the detector it serves, a density multiplier and three float thresholds. All are final, so
 * they stay fixed for the listener's lifetime, and changing them means building a new listener.
 */
package unnamed;

/** The gesture detector's listener for pinches; the thresholds are the SDK's dimensions. */
public final class ScaleListener {
    public final CameraAnimator detector;
    public final double densityMultiplier;
    public final float minimumGestureSpeed;
    public final float minimumAngledGestureSpeed;
    public final float minimumVelocity;

    public ScaleListener(CameraAnimator detector, double densityMultiplier, float minimumGestureSpeed,
            float minimumAngledGestureSpeed, float minimumVelocity) {
        this.detector = detector;
        this.densityMultiplier = densityMultiplier;
        this.minimumGestureSpeed = minimumGestureSpeed;
        this.minimumAngledGestureSpeed = minimumAngledGestureSpeed;
        this.minimumVelocity = minimumVelocity;
    }
}
