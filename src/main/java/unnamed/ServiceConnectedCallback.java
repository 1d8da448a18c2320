/*
 * Carries a client and an int status code as one value; both fields are final and set only in the
 * constructor.
 */
package unnamed;

/** Plain stand-in for Play services' "service connected" message payload: the client and a result code. */
public final class ServiceConnectedCallback {
    public final com.google.android.gms.common.internal.a client;
    public final int statusCode;

    public ServiceConnectedCallback(com.google.android.gms.common.internal.a client, int statusCode) {
        this.client = client;
        this.statusCode = statusCode;
    }
}
