/*
 * Offers two identical pass-throughs to MapLibre's newLatLngZoom. forLatLngZoom builds a
 * CameraTarget instead of the SDK's own update type.
 */
package unnamed;

import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;

/** MapLibre's CameraUpdateFactory under the name the code calls. */
public final class CameraUpdates {
    private CameraUpdates() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, double zoom) {
        return CameraUpdateFactory.newLatLngZoom(latLng, zoom);
    }

    public static CameraUpdate latLngZoom(LatLng latLng, double zoom) {
        return CameraUpdateFactory.newLatLngZoom(latLng, zoom);
    }

    /** newLatLngZoom as the SDK builds it, a position update that keeps bearing and tilt. */
    public static CameraTarget forLatLngZoom(LatLng latLng, double zoom) {
        // The arguments follow CameraTarget's constructor order: target, bearing, altitude, tilt,
        // roll, fov, zoom, padding. Only latLng and zoom carry real values here.
        return new CameraTarget(latLng, -1.0, -1.0, -1.0, -1.0, -1.0, zoom, null);
    }
}
