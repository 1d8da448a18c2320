/*
 * Holds a stream listener and a connection name; the two getters return them as they are.
 */
package unnamed;

import java.io.IOException;

/**
 * Stand-in for an HTTP/2 connection's reader as a copied dispatch reaches it (ActionDispatcher's
 * last kind, which nothing builds; OkHttp's own Http2Connection does this): its listener for new
 * streams and its name for the log.
 */
public final class ListenerLoop {
    public final StreamListener listener;
    public final String connectionName;

    public ListenerLoop(StreamListener listener, String connectionName) {
        this.listener = listener;
        this.connectionName = connectionName;
    }

    /**
     * The $okhttp suffix is part of the method name, so Java callers must write it out in full.
     */
    public final StreamListener getListener$okhttp() {
        return listener;
    }

    public final String getConnectionName$okhttp() {
        return connectionName;
    }

    /** Told of each stream the peer opens. */
    public interface StreamListener {
        /**
         * May throw IOException, which the caller has to handle.
         */
        void onStream(StreamHandle stream) throws IOException;
    }
}
