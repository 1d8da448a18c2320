package unnamed;

/**
 * Called with a key and its new value.
 */
public interface Callback {
    void invoke(AccessibilityKey key, Object value);
}
