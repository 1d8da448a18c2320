package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Plain stand-in for Play services' connection of one API client; the app connects none. */
public final class ClientConnection {
    public final ClientManager manager;
    public final ServiceClient client;
    public final Map listenerMap = new HashMap();

    public ClientConnection(ClientManager manager, ServiceClient client) {
        this.manager = manager;
        this.client = client;
    }

    public void handleFailure(ConnectionOutcome result, Exception exception) {
        manager.clients.values().remove(this);
    }
}
