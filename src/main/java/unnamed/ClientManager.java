/*
 * Holds the handler that callbacks run on and a thread-safe map of clients.
 */
package unnamed;

import android.os.Handler;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Plain stand-in for Play services' GoogleApiManager: its callback handler and its connected clients by key. */
public final class ClientManager {
    public final Handler callbackHandler;
    /**
     * ConcurrentHashMap rejects null keys and null values with a NullPointerException.
     */
    public final Map clients = new ConcurrentHashMap();

    public ClientManager(Handler callbackHandler) {
        this.callbackHandler = callbackHandler;
    }
}
