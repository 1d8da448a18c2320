/*
 * Returns the parsed Double, or null when the text is not a valid number.
 */
package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt.toDoubleOrNull. */
public final class DoubleParser {
    public static Double toDoubleOrNull(String s) {
        return StringsKt.toDoubleOrNull(s);
    }
}
