/*
 * Pairs a connection, whose only field is its sink, with a mutable int state.
 */
package unnamed;

/** okhttp's Http1ExchangeCodec as its chunked sink sees it: the connection and the codec state. */
public final class StreamOwner {
    /** The connection whose sink the codec writes to. */
    public static final class Conn {
        public final RealSink sink;

        public Conn(RealSink sink) {
            this.sink = sink;
        }
    }

    public final Conn connection;
    /**
     * Left at 0 by the constructor.
     */
    public int state;

    public StreamOwner(Conn connection) {
        this.connection = connection;
    }
}
