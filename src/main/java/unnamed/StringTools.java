/*
 * joinPath inserts no separator between host and path, so the caller must supply any slash. split
 * reaches kotlin.text through the import and always matches case-sensitively.
 */
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * kotlin.text helpers for tile URLs.
 */
public final class StringTools {
    private StringTools() {
    }

    public static String joinPath(String host, String path) {
        return host + path;
    }

    // mask bit 1 leaves ignoreCase false, bit 2 the limit at 0
    public static List split(CharSequence s, char[] delimiters, int limit, int mask) {
        // Limit 0 means no limit, and a negative limit throws.
        return StringsKt.split(s, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }
}
