/*
 * Converts values for saving in a SaverScope and back; restoreValue defaults to decode.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

public interface ValueConverter {

    public Object convert(SaverScope expr, Object value);

    public Object decode(Object value);

    public default Object restoreValue(Object value) {
        return decode(value);
    }
}
