/*
 * Receives the map once it is ready, passes it to the value held in the onMapReady state, and then
 * stores it in the map state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.OnMapReadyCallback;

/** Waits on the map view for its map, then does what MapSyncRoutine does when the map is already there. */
public final class MapReadyHandler implements OnMapReadyCallback {
    public final MutableState onMapReady;
    public final MutableState mapState;

    public MapReadyHandler(MutableState onMapReady, MutableState mapState) {
        this.onMapReady = onMapReady;
        this.mapState = mapState;
    }

    @Override
    public void onMapReady(MapLibreMap map) {
        ((jn0) onMapReady.getValue()).k(map);
        // The map is stored last, so anything reacting to the map state runs only after the ready
        // callback has seen the map.
        mapState.setValue(map);
    }
}
