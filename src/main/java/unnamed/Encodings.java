/*
 * Exposes Kotlin's UTF_8 charset under two field names that both refer to the same Charset.
 */
package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

/** kotlin.text.Charsets.UTF_8, the stdlib's default charset. */
public final class Encodings {
    public static final Charset DEFAULT = Charsets.UTF_8;
    public static final Charset DEFAULT_CHARSET = Charsets.UTF_8;
}
