package unnamed;

import android.os.IBinder;

/** Plain stand-in for Play services' IAccountAccessor proxy over a remote binder. */
public final class AccountAccessorProxy implements AccountAccessor {
    private final IBinder remote;
    public final String descriptor;

    public AccountAccessorProxy(IBinder remote, String descriptor, byte kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
