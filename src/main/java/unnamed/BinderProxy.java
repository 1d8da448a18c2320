/*
 * Wraps a remote IBinder with an interface descriptor and sends parcelled calls to it. transact
 * returns the reply parcel for the caller to read. transactAndCheck only checks the reply for a
 * remote exception and then discards it. Both methods recycle the request parcel, so a caller must
 * not reuse a parcel after passing it in. Checked exceptions from transactAndCheck are rethrown
 * without being declared.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;
    public final byte kind;


    public BinderProxy(IBinder binder, String interfaceDescriptor, byte kind) {
        this.kind = kind;
        this.binder = binder;
        this.descriptor = interfaceDescriptor;
    }

    public void transactAndCheck(Parcel parcel, int transactionCode) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                binder.transact(transactionCode, parcel, reply, 0);
                // readException rethrows any exception the remote side wrote into the reply, so a
                // failure reported by the callee surfaces here rather than as an empty reply.
                reply.readException();
            } finally {
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable throwable) {
            // Any throwable, including a checked RemoteException from transact, leaves this method
            // unchanged through rethrowUnchecked, so callers see it without a throws clause.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final IBinder asBinder() {
        // Every kind value reaches the same return, so asBinder always hands back the wrapped
        // binder.
        switch (this.kind) {
            case 0:
            default:
                return binder;
        }
    }

    public Parcel transact(Parcel parcel, int transactionCode) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(transactionCode, parcel, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            // On a runtime failure the reply is recycled here because the caller never receives
            // it. On success the caller owns the returned reply and must recycle it.
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
        return reply;
    }

    // Lets a checked exception pass through a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
