// A plain stand-in for the MapLibre Android SDK (a native map renderer) that draws nothing.
package org.maplibre.android.maps;

import unnamed.CameraAnimator;

/** The map gesture detector's shove listener, under the name R8 gave it; a is the detector. */
public final class d {
    /** Degrees of tilt for each pixel the fingers move. */
    private static final double PIXEL_CHANGE_FACTOR = 0.1;
    private static final double MAXIMUM_TILT = 60.0;

    public final CameraAnimator a;

    public d(CameraAnimator a) {
        this.a = a;
    }

    /** Tilts the map as the fingers move up (a positive delta) or down. */
    public void a(float deltaPixels) {
        a.cameraController.setState(1);
        m transform = a.transform;
        double tilt = transform.getTilt() - PIXEL_CHANGE_FACTOR * deltaPixels;
        transform.setTilt(Math.max(0.0, Math.min(MAXIMUM_TILT, tilt)));
    }
}
