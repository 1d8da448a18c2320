package unnamed;

/**
 * Play services' Api.Client as the connection code holds it: the connected client (the stand-in
 * BaseGmsClient), which it disconnects with a reason.
 */
public abstract class ServiceClient extends com.google.android.gms.common.internal.a {
    public abstract void disconnect(String reason);
}
