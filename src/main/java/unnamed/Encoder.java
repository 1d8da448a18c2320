/*
 * Its one method, add, writes a field with its value and returns an Encoder so calls can be
 * chained; it may throw IOException.
 */
package unnamed;

import java.io.IOException;

/** Plain stand-in for Firebase encoders' ObjectEncoderContext: writes one field of the object being encoded. */
public interface Encoder {
    Encoder add(FieldDescriptor field, Object value) throws IOException;
}
