/*
 * Forwards to kotlin.text.StringsKt, which the import picks over the package's StringsKt. The
 * number parsers return null instead of throwing for empty, non-numeric or out-of-range text, such
 * as 2147483648 for Int.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * kotlin.text prefix and number helpers.
 */
public final class StringNumberConversions {
    private StringNumberConversions() {
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static Integer toIntOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static Long toLongOrNull(String s) {
        return StringsKt.toLongOrNull(s);
    }
}
