/*
 * A single callback that resets a stream with an HTTP/2 error code and a cause, and may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

/** A stream the peer opened; reset ends it with an error code. */
public interface StreamHandle {
    void reset(ErrorCode errorCode, IOException cause) throws IOException;
}
