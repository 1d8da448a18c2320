/*
 * Sign-in result listener tied to one client key of a ClientManager. onResult does not handle the
 * result on the calling thread; it posts a dispatch task to the manager's callback handler.
 * onSignInFailed looks up the connection for the key and runs a thread check against the handler.
 * It then disconnects the client with a message naming its class and the result, and passes the
 * failure to the connection.
 */
package unnamed;

import java.util.Set;

public final class SignInCallbacks implements ResultListener {
    public final ClientManager handler;
    public AccountAccessor currentRequest;
    public Set pendingKeys;
    public boolean connected;
    public final ServiceClient client;
    public final ClientKey clientKey;

    public SignInCallbacks(ClientManager handler, ServiceClient client, ClientKey clientKey) {
        this.handler = handler;
        this.currentRequest = null;
        this.pendingKeys = null;
        this.connected = false;
        this.client = client;
        this.clientKey = clientKey;
    }

    @Override
    public final void onResult(ConnectionOutcome result) {
        this.handler.callbackHandler.post(new DispatchTask(this, result, (byte) 5, false));
    }

    public final void onSignInFailed(ConnectionOutcome result) {
        ClientConnection connection = (ClientConnection) this.handler.clients.get(this.clientKey);
        // An unknown key is ignored.
        if (connection != null) {
            WaterIcons.checkThread(connection.manager.callbackHandler);
            ServiceClient serviceClient = connection.client;
            serviceClient.disconnect("onSignInFailed for " + serviceClient.getClass().getName() + " with " + result);
            connection.handleFailure(result, null);
        }
    }
}
