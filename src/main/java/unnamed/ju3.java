/*
 * Validates a radix through Kotlin's checkRadix, returning it when it is in 2..36 and throwing
 * IllegalArgumentException otherwise.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class ju3 {
    public static int b(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
