/*
 * Wraps a remote IBinder as an IInterface, so it can go where an interface object is expected.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Plain stand-in for Play services' IGmsServiceBroker proxy over a remote binder. */
public final class ServiceBrokerProxy implements IInterface {
    private final IBinder remote;

    public ServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        // Returns the binder given at construction.
        return remote;
    }
}
