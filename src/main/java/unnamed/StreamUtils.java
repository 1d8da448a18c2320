/*
 * Two names for the same call: each reads the stream to its end and returns all its bytes, without
 * closing the stream.
 */
package unnamed;

import java.io.InputStream;
import kotlin.io.ByteStreamsKt;

/** kotlin.io.ByteStreamsKt.readBytes. */
public final class StreamUtils {
    public static byte[] readBytes(InputStream in) {
        return ByteStreamsKt.readBytes(in);
    }

    public static byte[] readAllBytes(InputStream in) {
        return ByteStreamsKt.readBytes(in);
    }
}
