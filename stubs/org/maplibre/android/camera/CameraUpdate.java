// A plain stand-in for the MapLibre Android SDK (a native map renderer) that draws nothing.
package org.maplibre.android.camera;

import org.maplibre.android.maps.MapLibreMap;

/** A change of camera: the position it asks for, given the map as it is. */
public interface CameraUpdate {
    CameraPosition getCameraPosition(MapLibreMap map);
}
