/*
 * Gives Java one static Charset field; the private constructor blocks instantiation.
 */
package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

/**
 * The default charset of kotlin.text: UTF-8.
 */
public final class TextCharsets {
    public static final Charset DEFAULT = Charsets.UTF_8;

    private TextCharsets() {
    }
}
