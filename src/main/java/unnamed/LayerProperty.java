/*
 * Only passes the property name and value to PropertyValue and adds nothing.
 */
package unnamed;

import org.maplibre.android.style.layers.PropertyValue;

/** MapLibre's PropertyValue for a layer property set after the layer was added. */
public class LayerProperty<T> extends PropertyValue<T> {
    public LayerProperty(String name, T value) {
        super(name, value);
    }
}
