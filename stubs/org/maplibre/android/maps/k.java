// A plain stand-in for the MapLibre Android SDK (a native map renderer) that draws nothing.
package org.maplibre.android.maps;

import android.graphics.PointF;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.geometry.VisibleRegion;

/**
 * The map's projection, worked out from the camera and the view's size in Web Mercator with
 * 512-point tiles as MapLibre uses. d is getMetersPerPixelAtLatitude, e getVisibleRegion (north up,
 * untilted).
 */
public final class k {
    private static final double EARTH_CIRCUMFERENCE_M = 2.0 * Math.PI * 6378137.0;
    private static final double TILE_SIZE = 512.0;

    private final j view;
    private final m transform;

    k(j view, m transform) {
        this.view = view;
        this.transform = transform;
    }

    public double d(double latitude) {
        return Math.cos(Math.toRadians(latitude)) * EARTH_CIRCUMFERENCE_M / (TILE_SIZE * Math.pow(2.0, transform.d()));
    }

    public VisibleRegion e() {
        CameraPosition camera = transform.position;
        float density = view.getResources().getDisplayMetrics().density;
        double width = view.getWidth() / density;
        double height = view.getHeight() / density;
        double worldSize = TILE_SIZE * Math.pow(2.0, camera.zoom);
        double centerX = (camera.target.longitude + 180.0) / 360.0 * worldSize;
        double sinLat = Math.sin(Math.toRadians(camera.target.latitude));
        double centerY = (0.5 - Math.log((1.0 + sinLat) / (1.0 - sinLat)) / (4.0 * Math.PI)) * worldSize;
        double west = (centerX - width / 2.0) / worldSize * 360.0 - 180.0;
        double east = (centerX + width / 2.0) / worldSize * 360.0 - 180.0;
        double north = latitudeAt(centerY - height / 2.0, worldSize);
        double south = latitudeAt(centerY + height / 2.0, worldSize);
        return new VisibleRegion(new LatLngBounds(north, east, south, west));
    }

    /** fromScreenLocation: the map point under a position in the view, in pixels (north up, untilted). */
    public LatLng fromScreenLocation(PointF point) {
        CameraPosition camera = transform.position;
        float density = view.getResources().getDisplayMetrics().density;
        double worldSize = TILE_SIZE * Math.pow(2.0, camera.zoom);
        double centerX = (camera.target.longitude + 180.0) / 360.0 * worldSize;
        double sinLat = Math.sin(Math.toRadians(camera.target.latitude));
        double centerY = (0.5 - Math.log((1.0 + sinLat) / (1.0 - sinLat)) / (4.0 * Math.PI)) * worldSize;
        double x = centerX + (point.x - view.getWidth() / 2.0) / density;
        double y = centerY + (point.y - view.getHeight() / 2.0) / density;
        return new LatLng(latitudeAt(y, worldSize), x / worldSize * 360.0 - 180.0);
    }

    private static double latitudeAt(double y, double worldSize) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * y / worldSize))));
    }
}
