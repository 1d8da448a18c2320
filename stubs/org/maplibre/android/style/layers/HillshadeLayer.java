// A plain stand-in for the MapLibre Android SDK (a native map renderer) that draws nothing.
package org.maplibre.android.style.layers;

public class HillshadeLayer extends Layer {
    public HillshadeLayer(String id, String sourceId) {
        initialize(id, sourceId);
    }
}
