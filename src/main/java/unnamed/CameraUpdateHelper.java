/*
 * Exposes zoomTo, which returns MapLibre's update that centres the camera on latLng at the given
 * zoom level.
 */
package unnamed;

import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;

/** MapLibre's CameraUpdateFactory.newLatLngZoom under the name the code calls. */
public final class CameraUpdateHelper {
    private CameraUpdateHelper() {
    }

    public static CameraUpdate zoomTo(LatLng latLng, double zoom) {
        return CameraUpdateFactory.newLatLngZoom(latLng, zoom);
    }
}
