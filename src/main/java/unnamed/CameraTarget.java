/*
 * A CameraUpdate that always resolves to one fixed CameraPosition built from the stored target,
 * zoom, tilt, bearing and padding.
 */
package unnamed;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;

/**
 * MapLibre's CameraUpdateFactory.CameraPositionUpdate: a null target and values below zero keep the
 * current ones. The stand-in camera has no altitude, roll or field of view, so those are dropped.
 */
public final class CameraTarget implements CameraUpdate {
    public final LatLng target;
    public final double bearing;
    public final double tilt;
    public final double zoom;
    public final double[] padding;

    public CameraTarget(LatLng target, double bearing, double centerAltitude, double tilt, double roll, double fov, double zoom, double[] padding) {
        this.target = target;
        this.bearing = bearing;
        this.tilt = tilt;
        this.zoom = zoom;
        this.padding = padding;
    }

    @Override
    public CameraPosition getCameraPosition(MapLibreMap map) {
        // The map argument is never consulted. The stored values, including any -1 placeholders, a
        // null target or null padding, go into the position as they are, in CameraPosition's order
        // of target, zoom, tilt, bearing, padding.
        return new CameraPosition(target, zoom, tilt, bearing, padding);
    }
}
