/*
 * ScopedBase subclass built from a Key, with a shared static ScopedKey.
 */
package unnamed;

public final class ScopedWrapper extends ScopedBase {
    public static final ScopedKey defaultInstance = new ScopedKey((byte) 22);

    public ScopedWrapper(Key key) {
        super(key);
    }
}
