package unnamed;

import kotlin.text.StringsKt;

/**
 * The kotlin.text trimMargin helper.
 */
public final class TextMargins {
    private TextMargins() {
    }

    public static String trimMargin(String s) {
        return StringsKt.trimMargin(s, "|");
    }
}
