/*
 * Receives service bind callbacks and forwards each outcome as a message to the client's handler,
 * so the client reacts on that handler's thread. A connect stores a broker proxy for the returned
 * binder in the client while holding the lock on g; a disconnect clears it under the same lock. A
 * null binder is reported as a failure whose message code depends on the client's m field.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;

public final class GmsServiceConnection implements ServiceConnection {
    public final int connectionId;
    public final com.google.android.gms.common.internal.a client;

    public GmsServiceConnection(com.google.android.gms.common.internal.a client, int connectionId) {
        this.client = client;
        this.connectionId = connectionId;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        Handler handler;
        Message message;
        int what;
        com.google.android.gms.common.internal.a baseClient = client;

        // No binder: report a failed connection
        if (service == null) {
            int blockingConnect;
            // m is read while holding the lock on f_2; when it equals 3, t is set and code 5 is
            // sent, otherwise code 4.
            synchronized (baseClient.f_2) {
                blockingConnect = baseClient.m;
            }
            if (blockingConnect == 3) {
                baseClient.t = true;
                what = 5;
            } else {
                what = 4;
            }
            handler = baseClient.e;
            message = handler.obtainMessage(what, baseClient.v.get(), 16);
            handler.sendMessage(message);
            return;
        }

        synchronized (baseClient.g) {
            // Reuses the binder's local interface when it is already a ServiceBrokerProxy;
            // otherwise wraps the binder in a new proxy.
            IInterface queryLocalInterface = service.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            ServiceBrokerProxy broker = (queryLocalInterface == null || !(queryLocalInterface instanceof ServiceBrokerProxy)) ? new ServiceBrokerProxy(service) : (ServiceBrokerProxy) queryLocalInterface;
            baseClient.h = broker;
        }

        handler = baseClient.e;
        // The message carries this connection's id as its first argument along with a callback
        // bound to the client.
        Message obtainMessage = handler.obtainMessage(7, connectionId, -1, new ServiceConnectedCallback(baseClient, 0));
        handler.sendMessage(obtainMessage);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (client.g) {
            // h is cleared while holding the same lock used when it is set, so reads and writes of
            // it stay serialized.
            client.h = null;
        }
        Handler handler = client.e;
        Message message = handler.obtainMessage(6, connectionId, 1);
        handler.sendMessage(message);
    }
}
