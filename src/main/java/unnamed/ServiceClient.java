/*
 * Declares the two calls the connection code makes on a client: disconnect with a reason string,
 * and connect with an account accessor and a raw set of scopes.
 */
package unnamed;

import java.util.Set;

/**
 * Play services' Api.Client as the connection code holds it: the connected client (the stand-in
 * BaseGmsClient), which it disconnects with a reason or hands the signed-in account and scopes
 * (getRemoteService).
 */
public abstract class ServiceClient extends com.google.android.gms.common.internal.a implements Client {
    public abstract void disconnect(String reason);

    public abstract void connect(AccountAccessor accessor, Set scopes);
}
