package unnamed;

import okhttp3.internal.platform.android.SocketAdapter;

/** okhttp's SocketAdapter: TLS extensions for one kind of SSL socket. */
public interface SslSocketAdapter extends SocketAdapter {
}
