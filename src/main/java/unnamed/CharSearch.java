/*
 * Finds the first index of c in s at or after startIndex, case-sensitively, or returns -1.
 */
package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt.indexOf for a char. */
public final class CharSearch {
    // The int last is the mask of defaulted arguments: 4 leaves ignoreCase false.
    public static int indexOf(String s, char c, int startIndex, int mask) {
        return StringsKt.indexOf(s, c, startIndex, false);
    }
}
