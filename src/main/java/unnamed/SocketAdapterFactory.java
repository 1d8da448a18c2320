/*
 * Contract for recognizing an SSL socket and building an SslSocketAdapter for it.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    boolean matchesSocket(SSLSocket socket);

    SslSocketAdapter create(SSLSocket socket) throws NoSuchMethodException;
}
