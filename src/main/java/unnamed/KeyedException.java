/*
 * Exception carrying a message and a key, both handed to BaseException's constructor.
 */
package unnamed;

public final class KeyedException extends BaseException {
    public KeyedException(String message, Object key) {
        super(message, key);
    }
}
