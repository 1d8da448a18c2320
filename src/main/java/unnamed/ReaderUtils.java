/*
 * readAll reads to the end of the stream into one String and leaves closing the reader to the
 * caller.
 */
package unnamed;

import java.io.Reader;
import kotlin.io.TextStreamsKt;

/**
 * Reads a whole reader as text (kotlin.io readText).
 */
public final class ReaderUtils {
    private ReaderUtils() {
    }

    public static String readAll(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
