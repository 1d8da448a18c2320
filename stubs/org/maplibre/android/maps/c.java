// A plain stand-in for the MapLibre Android SDK (a native map renderer) that draws nothing.
package org.maplibre.android.maps;

import unnamed.CameraAnimator;

/** The map gesture detector's rotate listener, under the name R8 gave it; f is the detector. */
public final class c {
    public final CameraAnimator f;

    public c(CameraAnimator f, float minimumScaleSpanWhenRotating, float density, float angularVelocityMultiplier,
            float minimumAngularVelocity, float defaultSpanSinceStartThreshold) {
        // Other arguments are ignored; this stub rotates nothing.
        this.f = f;
    }
}
