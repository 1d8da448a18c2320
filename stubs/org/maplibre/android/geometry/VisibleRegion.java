// A plain stand-in for the MapLibre Android SDK (a native map renderer) that draws nothing.
package org.maplibre.android.geometry;

/** What the camera shows; j is its latLngBounds under the name the code calls. */
public final class VisibleRegion {
    public final LatLngBounds j;

    public VisibleRegion(LatLngBounds bounds) {
        this.j = bounds;
    }
}
