/*
 * Lets code create a MapLibre layer property from a name and value through a public constructor.
 */
package unnamed;

import org.maplibre.android.style.layers.PropertyValue;

/** MapLibre's PropertyValue: one layer property, its style-spec name and value. */
public class PaintValue<T> extends PropertyValue<T> {
    public PaintValue(String name, T value) {
        super(name, value);
    }
}
