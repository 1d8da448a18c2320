package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Called with a key and its new value.
 */
public interface Callback extends Function0 {
    void invoke(AccessibilityKey key, Object value);

    default void set(AccessibilityKey key, Object value) {
        invoke(key, value);
    }
}
