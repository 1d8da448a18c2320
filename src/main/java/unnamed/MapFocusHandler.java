/*
 * Handles a chosen search result on the map. It first clears the page and hides the tiles, then
 * acts by result type. A waypoint is selected in the view model, and a known tracker is passed to
 * onTracker; both then give the map a camera update centred on the point, never below zoom 14. A
 * person with an id is passed to next. Any other type is stored as a labelled MapState, and the
 * camera is centred there at zoom 14.
 */
package unnamed;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import androidx.compose.runtime.MutableState;

public final class MapFocusHandler implements ClickHandler {
  public final ClickHandler next;
  public final MutableState trackerState;
  public final MutableState focusState;
  public final MutableState trackersState;
  public final ClickHandler onTracker;
  public final MutableState mapRef;
  public final MutableState personState;
  public final MapViewModel mapState;

  public MapFocusHandler(
      ClickHandler next,
      MapViewModel mapState,
      MutableState trackerState,
      MutableState focusState,
      MutableState trackersState,
      ClickHandler onTracker,
      MutableState mapRef,
      MutableState personState) {
    this.next = next;
    this.mapState = mapState;
    this.trackerState = trackerState;
    this.focusState = focusState;
    this.trackersState = trackersState;
    this.onTracker = onTracker;
    this.mapRef = mapRef;
    this.personState = personState;
  }

  @Override
  public final Object invoke(Object arg) {
      return onEvent(arg);
  }

  @Override
  public final Object onEvent(Object obj) {
    SearchResult legendEntry = (SearchResult) obj;
    legendEntry.getClass();
    double lng = legendEntry.lng;
    double lat = legendEntry.lat;
    String id = legendEntry.id;
    // Both resets come before the type dispatch, so every result, unknown types included, clears
    // the page and hides the tiles.
    trackerState.setValue(Page.NONE);
    GroupMapKt.setShowTiles(focusState, false);
    String type = legendEntry.type;
    int hashCode = type.hashCode();
    MutableState mutableState = mapRef;
    // Dispatches on the string's hashCode and confirms each match with equals, so a type that only
    // shares a hash falls through to the final branch.
    if (hashCode != -1067395272) {
      if (hashCode != -991716523) {
        if (hashCode == 700516353 && type.equals("waypoint")) {
          mapState.setSelectedWaypoint(id);
          MapLibreMap map = (MapLibreMap) mutableState.getValue();
          if (map != null) {
            LatLng latLng = new LatLng(lat, lng);
            MapLibreMap currentMap = (MapLibreMap) mapRef.getValue();
            CameraPosition position = currentMap != null ? currentMap.getCameraPosition() : null;
            // Zoom is the current camera zoom, or 14 when there is no position, raised to at least
            // 14; e.g. zoom 16 stays 16 and zoom 10 becomes 14. currentMap reads the same state as
            // map.
            map.a(
                CameraUpdates.latLngZoom(latLng, Math.max(position != null ? position.zoom : 14.0d, 14.0d)),
                700);
          }
          return Unit.INSTANCE;
        }
      } else if (type.equals("person")) {
        // A person result without an id does nothing beyond the resets.
        if (id != null) {
          next.onEvent(id);
        }
        return Unit.INSTANCE;
      }
    } else if (type.equals("tracker")) {
      // Linear search for the first tracker whose id, converted to a string, equals the result id;
      // obj is reused to hold the match or null.
      Iterator it = ((List) trackersState.getValue()).iterator();
      while (true) {
        if (!it.hasNext()) {
          obj = null;
          break;
        }
        Object candidate = it.next();
        if (ComposeUtils.areEqual(String.valueOf(((KeyData) candidate).id), id)) {
          obj = candidate;
          break;
        }
      }
      KeyData keyData = (KeyData) obj;
      // An unknown tracker id leaves onTracker and the camera untouched.
      if (keyData != null) {
        onTracker.onEvent(keyData);
        MapLibreMap map = (MapLibreMap) mutableState.getValue();
        if (map != null) {
          LatLng latLng = new LatLng(lat, lng);
          MapLibreMap currentMap = (MapLibreMap) mapRef.getValue();
          CameraPosition position = currentMap != null ? currentMap.getCameraPosition() : null;
          map.a(
              CameraUpdates.latLngZoom(latLng, Math.max(position != null ? position.zoom : 14.0d, 14.0d)),
              700);
        }
      }
      return Unit.INSTANCE;
    }
    // Fallback for any other type, including a hash match whose equals check failed. Here the zoom
    // is always 14, whatever the current zoom.
    personState.setValue(new MapState(legendEntry.label, lat, lng));
    MapLibreMap map = (MapLibreMap) mutableState.getValue();
    if (map != null) {
      map.a(CameraUpdates.latLngZoom(new LatLng(lat, lng), 14.0d), 700);
    }
    return Unit.INSTANCE;
  }
}
