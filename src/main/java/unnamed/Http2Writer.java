/*
 * Its one method writes the given settings and may throw IOException, which the caller must
 * handle.
 */
package unnamed;

import java.io.IOException;

/** The frame writer of an HTTP/2 connection (also its write lock): sends the settings acknowledgement. */
public interface Http2Writer {
    void writeSettings(Settings settings) throws IOException;
}
