/*
 * Receives encoded values; each call returns a sink so that calls can be chained, and it may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

/** Plain stand-in for Firebase datatransport's ValueEncoderContext. */
public interface ValueSink {
    ValueSink encodeString(String value) throws IOException;

    ValueSink encodeBoolean(boolean value) throws IOException;
}
