/*
 * Replaces every occurrence of oldValue in s with newValue, matching case exactly.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * The kotlin.text replace helper.
 */
public final class StringEdits {
    private StringEdits() {
    }

    public static String replace(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }
}
