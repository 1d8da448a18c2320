/*
 * Passes the name and value to PropertyValue unchanged and adds no behaviour of its own.
 */
package unnamed;

import org.maplibre.android.style.layers.PropertyValue;

/** MapLibre's PropertyValue for a layout property: its style-spec name and value. */
public class LayoutValue<T> extends PropertyValue<T> {
    public LayoutValue(String name, T value) {
        super(name, value);
    }
}
