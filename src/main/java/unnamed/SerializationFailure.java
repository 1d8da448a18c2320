/*
 * Throws a kotlinx.serialization SerializationException carrying the given message, so catch
 * blocks for either type see it.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

/** kotlinx.serialization's SerializationException, thrown under the name the code uses. */
public final class SerializationFailure extends SerializationException {
    public SerializationFailure(String message) {
        super(message);
    }
}
