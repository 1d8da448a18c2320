/*
 * Reads a stream fully into a byte array, or copies one stream to another.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import kotlin.io.ByteStreamsKt;

/** kotlin.io.ByteStreamsKt: readBytes and copyTo with the default buffer. */
public final class Streams {
    public static byte[] readBytes(InputStream in) {
        return ByteStreamsKt.readBytes(in);
    }

    public static long copyTo(InputStream in, OutputStream out) {
        // Uses an 8192-byte buffer and returns the total number of bytes copied; neither stream is
        // closed.
        return ByteStreamsKt.copyTo(in, out, 8192);
    }
}
