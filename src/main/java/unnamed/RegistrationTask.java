/*
 * API call that runs a registration's remote call on a connected client and routes failures into a
 * ResultCallback. doExecute calls the remote call with the client and the callback. Runtime
 * exceptions fail the callback, and a DeadObjectException is rethrown undeclared to the caller.
 * Other RemoteExceptions become a Status failure. The spec's features and auto-resolve flag answer
 * the capability queries.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class RegistrationTask extends ApiMethod {
    public final ResultCallback completer;

    public final MethodSpec registration;
    public final ElementKey resolver;

    public RegistrationTask(int i, MethodSpec spec, ResultCallback resultCallback, ElementKey elementKey) {
        super(i);
        this.completer = resultCallback;
        this.registration = spec;
        this.resolver = elementKey;
        // Kind 2 cannot be combined with an auto-resolving spec. The throw null after Check.fail
        // ensures the constructor never completes in that case.
        if (i == 2 && spec.autoResolveMissingFeatures) {
            Check.fail("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            throw null;
        }
    }

    @Override
    public final boolean isSupported(ClientConnection connection) {
        return this.registration.autoResolveMissingFeatures;
    }

    @Override
    public final NamedVersion[] getRequiredFeatures(ClientConnection connection) {
        return this.registration.features;
    }

    @Override
    public final void failWithStatus(Status status) {
        // When status.i is non-null, the failure is wrapped as a ResolvableStatusException;
        // otherwise it becomes a plain StatusException.
        if (status.i != null) {
            this.completer.setException(new ResolvableStatusException(status));
        } else {
            this.completer.setException(new StatusException(status));
        }
    }

    @Override
    public final void failWithException(Exception exc) {
        this.completer.setException(exc);
    }

    @Override
    public final void doExecute(ClientConnection connection) {
        try {
            ResultCallback resultCallback = this.completer;
            try {
                // Makes the checked remote exceptions below catchable.
                if (false) {
                    throw (DeadObjectException) null;
                }
                ((RemoteCall) ((MethodSpec) this.registration.delegate).delegate).accept(connection.client, resultCallback);
            } catch (RuntimeException e) {
                resultCallback.setException(e);
            } catch (DeadObjectException e2) {
                // DeadObjectException extends RemoteException, so this catch must stay before the
                // RemoteException one. It passes the dead-binder case up instead of failing the
                // callback.
                throw e2;
            } catch (RemoteException e3) {
                failWithStatus(ApiMethod.statusFromException(e3));
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final void onListenerChanged(PayloadHolder holder, boolean z) {
        Map map = (Map) holder.payload;
        Boolean boolValueOf = Boolean.valueOf(z);
        ResultCallback resultCallback = this.completer;
        // The shared map records, per callback, the flag passed in. A repeated call overwrites the
        // earlier value.
        map.put(resultCallback, boolValueOf);
        TaskImpl task = resultCallback.task;
        PayloadHolder holder2 = new PayloadHolder(holder, resultCallback, (byte) 23, false);
        task.getClass();
        TaskExecutor executor = TaskExecutors.DEFAULT;
        // The completion listener runs on the default executor. notifyIfComplete comes after
        // adding it, so a task that has already finished can still reach the new listener.
        task.listeners.add(new CompletionListener(executor, holder2));
        task.notifyIfComplete();
    }

    // Lets a checked exception pass through a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T) e;
    }
}
