/*
 * Holds the state that an HTTP/2 connection's settings handling works with. It keeps the writer,
 * the listener told of new peer settings, a settings queue object and the open streams in
 * insertion order. peerSettings starts as a fresh Settings until something assigns another.
 */
package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.internal.http2.ErrorCode;

/**
 * okhttp's Http2Connection as its settings reader copy sees it: the writer (also the write lock),
 * the peer's settings, the open streams, the settings queue and the listener.
 */
public final class Http2Connection {
    /** Told when the peer's settings change. */
    public interface Listener {
        void onSettings(Http2Connection connection, Object settings);
    }

    public final String connectionName;
    public final Listener listener;
    public final Http2Writer writer;
    public final Object settingsQueue;
    /**
     * LinkedHashMap keeps the streams in insertion order but has no locking of its own; close
     * clears it inside synchronized (this).
     */
    public final Map streams = new LinkedHashMap();
    public Settings peerSettings = new Settings();

    public Http2Connection(String connectionName, Listener listener, Http2Writer writer, Object settingsQueue) {
        this.connectionName = connectionName;
        this.listener = listener;
        this.writer = writer;
        this.settingsQueue = settingsQueue;
    }

    /** Shuts the connection down; the connection code and stream code say why. */
    public void close(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        // close only empties the stream map under the connection's monitor, so code that also
        // synchronizes on the connection sees either all streams or none.
        synchronized (this) {
            streams.clear();
        }
    }
}
