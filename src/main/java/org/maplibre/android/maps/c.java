package org.maplibre.android.maps;

import unnamed.CameraAnimator;

/** The map gesture detector's rotate listener, under the name R8 gave it; f is the detector. */
public final class c {
    public final CameraAnimator f;
    public final float minimumScaleSpanWhenRotating;
    public final float density;
    public final float angularVelocityMultiplier;
    public final float minimumAngularVelocity;
    public final float defaultSpanSinceStartThreshold;

    public c(CameraAnimator f, float minimumScaleSpanWhenRotating, float density, float angularVelocityMultiplier,
            float minimumAngularVelocity, float defaultSpanSinceStartThreshold) {
        this.f = f;
        this.minimumScaleSpanWhenRotating = minimumScaleSpanWhenRotating;
        this.density = density;
        this.angularVelocityMultiplier = angularVelocityMultiplier;
        this.minimumAngularVelocity = minimumAngularVelocity;
        this.defaultSpanSinceStartThreshold = defaultSpanSinceStartThreshold;
    }
}
