/*
 * Exposes the stdlib's shared UTF-8 Charset instance for encoding and decoding text.
 */
package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

/**
 * The UTF-8 charset of kotlin.text.
 */
public final class CharsetConstants {
    public static final Charset UTF_8 = Charsets.UTF_8;

    private CharsetConstants() {
    }
}
