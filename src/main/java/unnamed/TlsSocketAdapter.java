package unnamed;

/** okhttp's SocketAdapter, as the adapter factories build it. */
public interface TlsSocketAdapter extends SslSocketAdapter {
}
