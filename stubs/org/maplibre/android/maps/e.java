// A plain stand-in for the MapLibre Android SDK (a native map renderer) that draws nothing.
package org.maplibre.android.maps;

import unnamed.CameraAnimator;

/** The map gesture detector's listener for taps, scrolls and flings, under the name R8 gave it. */
public final class e {
    public final CameraAnimator detector;

    public e(CameraAnimator detector, float doubleTapMovementThreshold) {
        this.detector = detector;
    }
}
