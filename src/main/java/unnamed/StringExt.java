/*
 * Forwards to kotlin.text.StringsKt, which the explicit import picks over this package's own
 * StringsKt object. replace is always case-sensitive and replaces every occurrence.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * kotlin.text replace and prefix helpers.
 */
public final class StringExt {
    private StringExt() {
    }

    public static String replace(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
