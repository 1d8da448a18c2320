package unnamed;

import android.os.IBinder;

/** Plain stand-in for Play services' ResolveAccountResponse: the account accessor binder and its result. */
public final class AccountResult {
    public final IBinder binder;
    public final ConnectionOutcome connectionResult;

    public AccountResult(IBinder binder, ConnectionOutcome connectionResult) {
        this.binder = binder;
        this.connectionResult = connectionResult;
    }
}
