package unnamed;

/**
 * Wraps a fresh private object, so SENTINEL equals no other value by identity.
 */
public final class Sentinel extends ObjectWrapper {
    public static final Sentinel SENTINEL = new Sentinel(new Object());

    public Sentinel(Object obj) {
        super(obj);
    }
}
