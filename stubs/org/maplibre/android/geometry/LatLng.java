// A plain stand-in for the MapLibre Android SDK (a native map renderer) that draws nothing.
package org.maplibre.android.geometry;

/** A position in degrees; a() and b() are getLatitude and getLongitude under the names the code calls. */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    /**
     * Takes any value; the SDK's rejects latitudes beyond ±90.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double a() {
        return latitude;
    }

    public double b() {
        return longitude;
    }
}
