/*
 * A single Runnable that carries one of many small jobs, picked in run() by taskId, with target
 * and argument cast to whatever objects that job needs. Ids 0 and 1 hand a computed value to a
 * lazy holder or an accumulator. Id 2 finishes a scheduler job. Id 3 drains a TaskQueue on one
 * worker. Ids 4 to 6 deliver a response and advance a client's connect and sign-in steps, where id
 * 6 stores an accessor and scopes that id 5 later uses to connect. Id 7 clears phantom references.
 * Ids 8 to 11 and the default branch complete CompletionSource tasks, notify their listeners and
 * chain continuations.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.lang.ref.ReferenceQueue;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class DispatchTask implements Runnable {
    /**
     * Chooses the branch in run(): values 0 to 11 have their own cases, and any other value falls
     * to the continuation-chaining default branch.
     */
    public final byte taskId;
    /**
     * Not final because the queue-draining case replaces it with each polled Runnable, so a
     * re-dispatched instance resumes with the next task rather than rerunning the last one.
     */
    public Object target;
    public final Object argument;

    /**
     * Takes target before argument; the four-argument constructor takes them in the opposite
     * order.
     */
    public DispatchTask(Object target, Object argument, byte taskId) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }


    /**
     * Used by case 10: it reads the exception from the finished CompletionSource, requires it to
     * be non-null and passes it to the forwarder's ExceptionCallback while holding the forwarder's
     * lock.
     */
    private final void reportFailure() {
        synchronized (((ListenerForwarder) this.argument).lock) {
            ExceptionCallback callback = (ExceptionCallback) ((ListenerForwarder) this.argument).target;
            Exception failure = ((CompletionSource) this.target).getException();
            WaterIcons.requireNonNull(failure);
            callback.onException(failure);
        }
    }

    /**
     * Used by case 11: it passes the finished CompletionSource's result to the forwarder's
     * SuccessListener while holding the forwarder's lock.
     */
    private final void reportSuccess() {
        synchronized (((ListenerForwarder) this.argument).lock) {
            ((SuccessListener) ((ListenerForwarder) this.argument).target).onSuccess(((CompletionSource) this.target).getResult());
        }
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                LazyProvider lazyProvider = (LazyProvider) this.target;
                ValueFuture valueFuture = (ValueFuture) this.argument;
                // A value may be provided only once; any state other than UNINITIALIZED means
                // provide() already ran, and Check.fail is called.
                if (lazyProvider.provider == LazyState.UNINITIALIZED) {
                    ElementKey elementKey;

                    // Reading and clearing the pending key and installing the provider happen
                    // under one lock, so no other thread sees the pending key still set after the
                    // provider has changed.
                    synchronized (lazyProvider) {
                        elementKey = lazyProvider.pending;
                        lazyProvider.pending = null;
                        lazyProvider.provider = valueFuture;

                    }
                    // Throws NullPointerException if no key was pending.
                    elementKey.getClass();
                } else {
                    Check.fail("provide() can be called only once.");
                }
                return;
            }
            case 1: {
                ValueAccumulator acc = (ValueAccumulator) this.target;
                ValueFuture v = (ValueFuture) this.argument;
                synchronized (acc) {
                    // While the accumulator has no values list, the future itself is queued in
                    // pending; once the list exists, the value is read at once with get() and
                    // stored.
                    if (acc.values == null) acc.pending.add(v);
                    else acc.values.add(v.get());
                }
                return;
            }
            case 2: {
                JobService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                int i = JobInfoSchedulerService.f;
                // Passing false tells JobService the job does not need to be rescheduled.
                jobService.jobFinished(jobParameters, false);
                return;
            }
            case 3: {
                // Runs queued tasks; after every 16 it tries to hand the worker back to the executor.
                int i = 0;
                // The outer try only handles a Throwable that escapes the loop; a task's own
                // failure is caught inside it.
                try {
                    while (true) {
                        try {
                            ((Runnable) this.target).run();
                        } catch (Throwable e) {
                            Logs.report(Tags.TAG, e);
                        }
                        // An empty queue ends this worker's turn.
                        Runnable next = ((TaskQueue) this.argument).poll();
                        if (next == null) {
                            return;
                        }
                        this.target = next;
                        // Because i is never reset, after the 16th task each later task triggers
                        // another acquire attempt until one succeeds; then this same object, whose
                        // target is already the next task, is dispatched to the executor and the
                        // current thread returns.
                        if (++i >= 16) {
                            TaskQueue taskQueue = (TaskQueue) this.argument;
                            if (Dispatch.tryAcquire(taskQueue.executor, taskQueue)) {
                                TaskQueue taskQueue1 = (TaskQueue) this.argument;
                                Dispatch.dispatch(taskQueue1.executor, taskQueue1, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable e) {
                    // On an escaping throwable the queue's running count is lowered under its lock
                    // before rethrowing.
                    TaskQueue taskQueue2 = (TaskQueue) this.argument;
                    synchronized (taskQueue2.lock) {
                        TaskQueue.runningUpdater.decrementAndGet(taskQueue2);
                    }
                    throw e;
                }
            }
            case 4:
                ((Callback) this.argument).deliver((Response) this.target);
                return;
            case 5: {
                ConnectionOutcome connectionResult = (ConnectionOutcome) this.target;
                SignInCallbacks signInCallbacks = (SignInCallbacks) this.argument;
                Client client = signInCallbacks.client;
                // If the client's connection record is no longer registered under its key, the
                // outcome is dropped.
                ClientConnection clientInfo = (ClientConnection) signInCallbacks.handler.clients.get(signInCallbacks.clientKey);
                if (clientInfo != null) {
                    // Error code 0 is success and marks the callbacks as connected. An
                    // already-connected client is connected with the accessor and scopes stored by
                    // case 6, if they are present; otherwise the client connects with a null
                    // accessor and its own scopes.
                    if (connectionResult.errorCode == 0) {
                        signInCallbacks.connected = true;

                        if (client.isConnected()) {
                            if (signInCallbacks.connected) {
                                AccountAccessor iAccountAccessor = signInCallbacks.currentRequest;
                                if (iAccountAccessor != null) {
                                    client.connect(iAccountAccessor, signInCallbacks.pendingKeys);
                                }
                            }
                        } else {
                            try {
                                client.connect(null, client.getScopes());
                            } catch (SecurityException e) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                client.disconnect("Failed to get service from broker.");
                                clientInfo.handleFailure(new ConnectionOutcome(10), null);
                            }
                        }
                    } else {
                        // Any nonzero code is reported as a failure.
                        clientInfo.handleFailure(connectionResult, null);
                    }
                }
                return;
            }
            case 6: {
                SignInStep signInStep = (SignInStep) this.argument;
                ResolveResult result = (ResolveResult) this.target;
                ConnectionOutcome connectionResult = result.result;
                if (connectionResult.errorCode == 0) {
                    AccountResult accountResult = result.accountResult;
                    WaterIcons.requireNonNull(accountResult);
                    ConnectionOutcome connectionResult1 = accountResult.connectionResult;
                    // The outer result succeeded but the account result failed, so the inner
                    // outcome is logged and reported. The finisher runs before the early return,
                    // and this is the only early return in this case.
                    if (connectionResult1.errorCode != 0) {
                        String valueOf = String.valueOf(connectionResult1);
                        Exception exc = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: " + valueOf, exc);
                        signInStep.callbacks.onSignInFailed(connectionResult1);
                        signInStep.finisher.finish();
                        return;
                    }

                    SignInCallbacks signInCallbacks = signInStep.callbacks;
                    IBinder iBinder = accountResult.binder;
                    AccountAccessor asInterface = null;
                    // The binder becomes an accessor in the usual Binder way: the local interface
                    // if this process implements it, otherwise a proxy over the binder.
                    if (iBinder != null) {
                        int i = AccountAccessorStub.FLAGS;
                        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        asInterface = queryLocalInterface instanceof AccountAccessor ? (AccountAccessor) queryLocalInterface : new AccountAccessorProxy(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", (byte) 1);
                    }

                    Set set = signInStep.scopes;
                    signInCallbacks.getClass();
                    // A missing accessor or missing scopes counts as a failed sign-in with outcome
                    // code 4.
                    if (asInterface == null || set == null) {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        signInCallbacks.onSignInFailed(new ConnectionOutcome(4));
                    } else {
                        // The accessor and scopes are stored so that case 5 can connect later; if
                        // the callbacks are already connected, the connection happens now.
                        signInCallbacks.currentRequest = asInterface;
                        signInCallbacks.pendingKeys = set;
                        if (signInCallbacks.connected) {
                            signInCallbacks.client.connect(asInterface, set);
                        }
                    }
                } else {
                    signInStep.callbacks.onSignInFailed(connectionResult);
                }
                // Every path through this case reaches finish() exactly once.
                signInStep.finisher.finish();
                return;
            }
            case 7: {
                ReferenceQueue referenceQueue = (ReferenceQueue) this.target;
                Set set3 = (Set) this.argument;
                // The emptiness of the set is checked only after each dequeued reference, and
                // remove() blocks until one arrives. An interrupt is ignored and the wait starts
                // again.
                while (!set3.isEmpty()) {
                    try {
                        PhantomCleanup next = (PhantomCleanup) referenceQueue.remove();
                        // Set.remove returns true only the first time, so clear() runs at most
                        // once for each reference.
                        if (next.references.remove(next)) {
                            next.clear();
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
                return;
            }
            case 8: {
                Callable callable = (Callable) this.target;
                CompletionSource task = ((ResultCallback) this.argument).task;
                Object value;
                try {
                    // A TaskFailure from the callable is stored as it is, while any other
                    // Exception is wrapped in a new TaskFailure. Throwables that are not
                    // Exceptions are not caught.
                    value = callable.call();
                } catch (TaskFailure failure) {
                    task.setException(failure);
                    return;
                } catch (Exception e) {
                    task.setException(new TaskFailure(e));
                    return;
                }
                task.setResult(value);
                return;
            }
            case 9:
                // Notifies the CompleteListener with the task while holding the forwarder's lock.
                synchronized (((ListenerForwarder) this.argument).lock) {
                    ((CompleteListener) ((ListenerForwarder) this.argument).target).onComplete((CompletionSource) this.target);
                }
                return;
            case 10:
                reportFailure();
                return;
            case 11:
                reportSuccess();
                return;
            default: {
                // In this branch the forwarder's target field holds the downstream
                // CompletionSource and its lock field holds the TaskContinuation.
                ListenerForwarder chainLink = (ListenerForwarder) this.argument;
                CompletionSource completionSource2 = (CompletionSource) chainLink.target;
                CompletionSource apply;
                try {
                    // Applies the continuation to the upstream task's result and settles the
                    // downstream task from anything that throws. An ExecutionFailure whose cause
                    // is an Exception forwards that cause through the forwarder, while one with
                    // any other cause is stored itself. A cancellation cancels the downstream
                    // task, and any other Exception is stored.
                    apply = ((TaskContinuation) chainLink.lock).apply(((CompletionSource) this.target).getResult());
                } catch (ExecutionFailure e2) {
                    if (e2.getCause() instanceof Exception) {
                        chainLink.onException((Exception) e2.getCause());
                        return;
                    } else {
                        completionSource2.setException(e2);
                        return;
                    }
                } catch (CancellationException cancelled) {
                    completionSource2.setCancelled();
                    return;
                } catch (Exception e3) {
                    completionSource2.setException(e3);
                    return;
                }
                ListenerQueue source = apply.listeners;
                MainExecutor executor = Threads.MAIN;
                // The forwarder is registered on the main executor three times, as success
                // listener, exception callback and plain forwarder, and flush() on the returned
                // task follows each registration.
                source.add(new ListenerForwarder((Executor) executor, (SuccessListener) chainLink));
                apply.flush();
                source.add(new ListenerForwarder((Executor) executor, (ExceptionCallback) chainLink));
                apply.flush();
                source.add(new ListenerForwarder(executor, chainLink));
                apply.flush();
                return;
            }
        }
    }

    /**
     * Takes argument before target.
     */
    public DispatchTask(Object argument, Object target, byte taskId, boolean ignored) {
        this.taskId = taskId;
        this.argument = argument;
        this.target = target;
    }
}
