// A plain stand-in for the MapLibre Android SDK (a native map renderer) that draws nothing.
package org.maplibre.android.geometry;

public final class LatLngBounds {
    public final double latitudeNorth;
    public final double longitudeEast;
    public final double latitudeSouth;
    public final double longitudeWest;

    public LatLngBounds(double latitudeNorth, double longitudeEast, double latitudeSouth, double longitudeWest) {
        this.latitudeNorth = latitudeNorth;
        this.longitudeEast = longitudeEast;
        this.latitudeSouth = latitudeSouth;
        this.longitudeWest = longitudeWest;
    }

    public boolean contains(LatLng latLng) {
        return latLng.latitude >= latitudeSouth && latLng.latitude <= latitudeNorth
                && latLng.longitude >= longitudeWest && latLng.longitude <= longitudeEast;
    }
}
