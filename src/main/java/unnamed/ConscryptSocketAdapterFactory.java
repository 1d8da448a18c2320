/*
 * Returns a new ConscryptTlsAdapter for any socket that Conscrypt reports as its own, but only
 * while ConscryptTlsAdapter.SUPPORTED is true.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapterFactory implements SocketAdapterFactory {
    @Override
    public boolean matchesSocket(SSLSocket socket) {
        return ConscryptTlsAdapter.SUPPORTED && Conscrypt.isConscrypt(socket);
    }

    @Override
    public SslSocketAdapter create(SSLSocket sslSocket) {
        return new ConscryptTlsAdapter();
    }
}
