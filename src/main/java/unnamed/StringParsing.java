/*
 * Offers the same kotlin.text calls under parse names, and the import resolves StringsKt to
 * kotlin.text. parseIntOrNull("-12") gives -12, while "12a" and "" give null.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string parsing and prefix checks. */
public final class StringParsing {
    private StringParsing() {
    }

    public static Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long parseLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
