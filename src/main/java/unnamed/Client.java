/*
 * Describes an API client's life: connect with an account accessor and a set of scopes, report the
 * scopes and the connection state, and disconnect with a reason.
 */
package unnamed;

import java.util.Set;

/** Plain stand-in for Play services' API client (Api.Client): connect with an account and scopes, disconnect. */
public interface Client {
    void connect(AccountAccessor accountAccessor, Set scopes);

    void disconnect(String reason);

    Set getScopes();

    boolean isConnected();
}
