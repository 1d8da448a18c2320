// A plain stand-in for the MapLibre Android SDK (a native map renderer) that draws nothing.
package org.maplibre.android.maps;

import android.graphics.PointF;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.geometry.LatLng;

/** The map's transform: it holds the camera. d() is getZoom, f() invalidateCameraPosition, h moveCamera. */
public final class m {
    CameraPosition position = new CameraPosition(new LatLng(0.0, 0.0), 0.0, 0.0, 0.0, null);

    m() {
    }

    public double d() {
        return position.zoom;
    }

    public void f() {
        // The camera is held here, so there is nothing to read back from a native map.
    }

    /** Moves the camera; a null target and values below zero keep the current ones, as the native map does. */
    public void h(MapLibreMap map, CameraUpdate update) {
        CameraPosition next = update.getCameraPosition(map);
        if (next == null) {
            return;
        }
        CameraPosition now = position;
        position = new CameraPosition(
                next.target != null ? next.target : now.target,
                next.zoom >= 0.0 ? next.zoom : now.zoom,
                next.tilt >= 0.0 ? next.tilt : now.tilt,
                next.bearing >= 0.0 ? next.bearing : now.bearing,
                next.padding != null ? next.padding : now.padding);
    }

    public void cancelTransitions() {
        // Camera changes take effect at once, so no transition is ever running.
    }

    /**
     * The focal point is ignored, so the target stays put; the SDK's zooms about that point.
     */
    public void setZoom(double zoom, PointF focalPoint) {
        CameraPosition now = position;
        position = new CameraPosition(now.target, zoom, now.tilt, now.bearing, now.padding);
    }

    public double getTilt() {
        return position.tilt;
    }

    /**
     * Stores any tilt; the native map clamps it to its pitch limits.
     */
    public void setTilt(double tilt) {
        CameraPosition now = position;
        position = new CameraPosition(now.target, now.zoom, tilt, now.bearing, now.padding);
    }
}
