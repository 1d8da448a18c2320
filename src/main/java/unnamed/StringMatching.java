/*
 * Delegates to kotlin.text.StringsKt, which the explicit import picks over this package's own
 * StringsKt object.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * The kotlin.text prefix check.
 */
public final class StringMatching {
    private StringMatching() {
    }

    public static boolean hasPrefix(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
