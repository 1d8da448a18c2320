/*
 * Static pass-throughs to MapLibre's CameraUpdateFactory for an absolute position, or for a centre
 * with a zoom, each returning a new CameraUpdate.
 */
package unnamed;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;

/** MapLibre's CameraUpdateFactory under the name the code calls. */
public final class CameraFactory {
    private CameraFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return CameraUpdateFactory.newCameraPosition(position);
    }

    /**
     * Zoom follows MapLibre's scale, where each whole step doubles the map's scale.
     */
    public static CameraUpdate newLatLngZoom(LatLng latLng, double zoom) {
        return CameraUpdateFactory.newLatLngZoom(latLng, zoom);
    }
}
