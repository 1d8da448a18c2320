/*
 * Ties one service client to the manager whose map holds it.
 */
package unnamed;

/** Plain stand-in for Play services' connection of one API client; the app connects none. */
public final class ClientConnection {
    public final ClientManager manager;
    public final ServiceClient client;

    public ClientConnection(ClientManager manager, ServiceClient client) {
        this.manager = manager;
        this.client = client;
    }

    public void handleFailure(ConnectionOutcome result, Exception exception) {
        // A failure removes this connection from the manager's map by value. The result and
        // exception are not read, and a connection that is not in the map leaves the map
        // unchanged.
        manager.clients.values().remove(this);
    }
}
