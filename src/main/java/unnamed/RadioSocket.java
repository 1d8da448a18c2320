/*
 * Lets try-with-resources close a radio's TCP socket: close closes the wrapped socket, which
 * callers reach through the public field.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.net.Socket;

/** The TCP socket of a radio reached over the network. */
public final class RadioSocket implements Closeable {
    public final Socket socket;

    public RadioSocket(Socket socket) {
        this.socket = socket;
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
