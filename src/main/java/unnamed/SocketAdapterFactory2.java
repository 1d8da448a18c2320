/*
 * Socket adapter factory whose matchesSocket returns false for any socket, while create always
 * returns a new DefaultSocketAdapter.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class SocketAdapterFactory2 implements SocketAdapterFactory {
    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        boolean supported = DefaultSocketAdapter.isSupported;
        return false;
    }

    @Override
    public final SslSocketAdapter create(SSLSocket sslSocket) {
        return new DefaultSocketAdapter();
    }
}
