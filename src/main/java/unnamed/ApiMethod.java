/*
 * Base for an operation run against a ClientConnection. Subclasses supply the execution step and
 * two failure paths, one taking a Status and one taking an exception. The class adds defaults for
 * feature checks and listener changes, and a helper that turns a RemoteException into a Status.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiMethod {
    public final byte featureId;

    public ApiMethod(int featureId) {
        // Only the low 8 bits of the int are kept, so 300 becomes 44.
        this.featureId = (byte)featureId;
    }

    public abstract void doExecute(ClientConnection connection) throws DeadObjectException;
    public abstract void failWithStatus(Status status);
    public abstract void failWithException(Exception exception);

    public static Status toStatus(RemoteException exception) {
        StringBuilder stringBuilder = new StringBuilder(exception.getClass().getSimpleName())
            .append(": ")
            .append(exception.getLocalizedMessage());
        // Status code 19 with text such as "DeadObjectException: message". A null localized
        // message is appended as the text "null".
        return new Status(19, stringBuilder.toString());
    }

    public boolean isSupported(ClientConnection arg) {
        final ListenerRecord result = (ListenerRecord) arg.listenerMap.get(null);
        // The default reports no support whatever the map holds; subclasses can override it to
        // answer.
        return false;
    }

    public NamedVersion[] getRequiredFeatures(ClientConnection arg) {
        final ListenerRecord result = (ListenerRecord) arg.listenerMap.get(null);
        return null;
    }

    public void onListenerChanged(CallbackTracker arg, boolean noData) {
    }

}
