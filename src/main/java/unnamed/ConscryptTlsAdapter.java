package unnamed;

import java.util.List;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;

/** okhttp's ConscryptSocketAdapter; SUPPORTED says whether Conscrypt is on the class path. */
public final class ConscryptTlsAdapter implements TlsSocketAdapter {
    public static final boolean SUPPORTED = new ConscryptSocketAdapter().isSupported();

    private final ConscryptSocketAdapter delegate = new ConscryptSocketAdapter();

    @Override
    public boolean isSupported() {
        return delegate.isSupported();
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
