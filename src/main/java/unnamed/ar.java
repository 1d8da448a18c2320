package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

/**
 * kotlin.text.Charsets: a is UTF-8.
 */
public final class ar {
    public static final Charset a = Charsets.UTF_8;

    private ar() {
    }
}
