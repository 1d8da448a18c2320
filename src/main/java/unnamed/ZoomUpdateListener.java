/*
 * Applies each value of a float zoom animation to the CameraAnimator's camera transform, keeping
 * the given focal point fixed on screen while the zoom changes.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.PointF;

/** Sets the map's zoom to each value of a zoom animation, around the focal point. */
public final class ZoomUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CameraAnimator detector;
    public final PointF focalPoint;

    public ZoomUpdateListener(CameraAnimator detector, PointF focalPoint) {
        this.detector = detector;
        this.focalPoint = focalPoint;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value is cast to Float, so this listener only works on a float animator; an
        // int or object animator would throw ClassCastException here.
        detector.transform.setZoom(((Float) animation.getAnimatedValue()).doubleValue(), focalPoint);
    }
}
