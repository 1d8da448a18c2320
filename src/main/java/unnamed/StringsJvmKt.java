/*
 * Resolves StringsKt to kotlin.text through the import. toLongOrNull swaps the argument order, so
 * toLongOrNull(16, "ff") gives 255; a radix outside 2..36 throws.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * kotlin.text prefix and number helpers as MainActivity calls them.
 */
public final class StringsJvmKt {
    private StringsJvmKt() {
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static Long toLongOrNull(int radix, String s) {
        return StringsKt.toLongOrNull(s, radix);
    }
}
