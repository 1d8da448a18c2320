/*
 * Holds the pair a radio session keeps and later closes: the packet channel and, when present, its
 * socket.
 */
package unnamed;

/** A network radio's connection: the channel the packets go over and the socket under it (absent for a local pipe). */
public final class MeshConnection {
    public final RadioChannel channel;
    public final RadioSocket socket;

    public MeshConnection(RadioChannel channel, RadioSocket socket) {
        this.channel = channel;
        this.socket = socket;
    }
}
