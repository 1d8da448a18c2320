/*
 * isBlank is true for empty text and text of whitespace only, such as " \t".
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * The kotlin.text blank check.
 */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }
}
