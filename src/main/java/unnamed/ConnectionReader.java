package unnamed;

/** okhttp's reader side of an HTTP/2 connection as the settings task sees it: the connection it reads for. */
public final class ConnectionReader {
    public final Object connection;

    public ConnectionReader(Http2Connection connection) {
        this.connection = connection;
    }
}
