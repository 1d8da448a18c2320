// A plain stand-in for the MapLibre Android SDK (a native map renderer) that draws nothing.
package org.maplibre.android.style.layers;

import java.util.LinkedHashMap;
import java.util.Map;

/** A style layer: its id and its properties by name. b is setProperties under its R8 name. */
public abstract class Layer {
    private String id;
    public final Map<String, Object> properties = new LinkedHashMap<>();

    public void initialize(String id, String sourceId) {
        // Drops sourceId, which the SDK's layer keeps and reports back.
        this.id = id;
    }

    public String nativeGetId() {
        return id;
    }

    public void b(PropertyValue<?>... values) {
        for (PropertyValue<?> value : values) {
            properties.put(value.name, value.value);
        }
    }
}
