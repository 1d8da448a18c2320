/*
 * decodeToString replaces malformed UTF-8 sequences with U+FFFD instead of throwing.
 */
package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt.decodeToString: UTF-8 bytes to a String. */
public final class TextDecoding {
    public static String readText(byte[] bytes) {
        return StringsKt.decodeToString(bytes);
    }
}
