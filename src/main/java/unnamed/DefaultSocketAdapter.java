package unnamed;

import java.util.List;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.internal.platform.android.Android10SocketAdapter;

/** okhttp's Android10SocketAdapter (the platform's own TLS extensions); isSupported on Android 10 and later. */
public final class DefaultSocketAdapter implements TlsSocketAdapter {
    public static final boolean isSupported = Android10SocketAdapter.Companion.isSupported();

    private final Android10SocketAdapter delegate = new Android10SocketAdapter();

    @Override
    public boolean isSupported() {
        return isSupported;
    }

    @Override
    public X509TrustManager trustManager(SSLSocketFactory factory) {
        return delegate.trustManager(factory);
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        return delegate.matchesSocket(socket);
    }

    @Override
    public boolean matchesSocketFactory(SSLSocketFactory factory) {
        return delegate.matchesSocketFactory(factory);
    }

    @Override
    public void configureTlsExtensions(SSLSocket socket, String hostname, List protocols) {
        delegate.configureTlsExtensions(socket, hostname, protocols);
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        return delegate.getSelectedProtocol(socket);
    }
}
