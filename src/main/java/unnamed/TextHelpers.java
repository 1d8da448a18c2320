/*
 * Tests whether s begins with prefix by delegating to the Kotlin standard library, with case
 * folding when ignoreCase is true.
 */
package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt.startsWith. */
public final class TextHelpers {
    /**
     * An empty prefix always matches.
     */
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
