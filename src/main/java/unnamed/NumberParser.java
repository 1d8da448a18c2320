/*
 * Passes string checks and conversions on to Kotlin's text functions so Java can call them,
 * several under two names. Parsing gives null instead of throwing when the text is not a number or
 * is out of range.
 */
package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text string helpers (startsWith, replace, contains, toLongOrNull, decodeToString). */
public final class NumberParser {
    private NumberParser() {}

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue) {
        // Case matters here and in replaceTemplate, and every occurrence is replaced, not just the
        // first.
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String replaceTemplate(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static Long toLongOrNull(String text) {
        // Null for empty text, a lone sign or a value beyond Long's range, such as
        // "9223372036854775808".
        return StringsKt.toLongOrNull(text);
    }

    public static Long parseLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static String decodeUtf8(byte[] bytes) {
        // Bytes that are not valid UTF-8 become the replacement character instead of throwing.
        return StringsKt.decodeToString(bytes);
    }

    // Short names the callers also use: p = startsWith, j = equals ignoring case, s = toLongOrNull
    // in a radix, r = toIntOrNull.
    public static boolean p(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean regionMatches(String text, String prefix, boolean ignoreCase) {
        // Same check as startsWith: the prefix must match from index 0.
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean j(String text, String other) {
        // Compares ignoring case; two nulls count as equal, and one null as different.
        return StringsKt.equals(text, other, true);
    }

    /**
     * The radix comes first here, so s(16, "ff") gives 255.
     */
    public static Long s(int radix, String text) {
        return StringsKt.toLongOrNull(text, radix);
    }

    /**
     * Null when the text is not a valid Int, such as "2147483648".
     */
    public static Integer r(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
