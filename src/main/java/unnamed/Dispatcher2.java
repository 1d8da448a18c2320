/*
 * Schedules asynchronous HTTP calls under an overall cap of 64 running calls and a per-host cap,
 * and records synchronous calls while they run. finish$default does all bookkeeping under the
 * dispatcher's monitor: it drops a finished sync or async call, queues a new async call, then
 * moves ready calls into the running set as the caps allow. Promoted calls are started outside the
 * lock on a lazily created thread pool, and a rejected or failed start becomes a failure callback
 * plus another finish pass for that call. Calls to the same host share one atomic counter, found
 * through findExistingCallForHost.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class Dispatcher2 {
    public ThreadPoolExecutor executor;
    /**
     * Per-host limit on running async calls, compared against the shared callsPerHost counter
     * during promotion.
     */
    public byte maxRequestsPerHost = 5;
    /**
     * Calls waiting for a free slot in the order they were queued; promotion walks this deque from
     * the front.
     */
    public final ArrayDeque readyAsyncCalls = new ArrayDeque<>();
    public final ArrayDeque runningAsyncCalls = new ArrayDeque<>();
    public final ArrayDeque runningSyncCalls = new ArrayDeque<>();

    /**
     * Each mask bit drops one argument: 1 clears the new call, 2 the finished sync call, 4 the
     * finished async call. The mask 3 used below keeps only the finished async call.
     */
    public static void finish$default(Dispatcher2 dispatcher2, AsyncCall asyncCall, Buffer3 buffer3, AsyncCall asyncCall1, int mask) {
        if ((mask & 1) != 0) {
            asyncCall = null;
        }
        if ((mask & 2) != 0) {
            buffer3 = null;
        }
        if ((mask & 4) != 0) {
            asyncCall1 = null;
        }
        dispatcher2.getClass();
        TimeZone utc = Durations.UTC;
        // Shutdown is read once, before the lock is taken, and that single value decides between
        // promoting calls and failing every ready call.
        boolean isShutdown = dispatcher2.executorService().isShutdown();
        ValueBox promoted;
        synchronized (dispatcher2) {
            // Finishing a call that is not in its running set throws, so each call may be finished
            // at most once.
            if (buffer3 != null && !dispatcher2.runningSyncCalls.remove(buffer3)) {
                throw new IllegalStateException("Call wasn't in-flight!");
            }
            if (asyncCall1 != null) {
                asyncCall1.callsPerHost.decrementAndGet();
                if (!dispatcher2.runningAsyncCalls.remove(asyncCall1)) {
                    throw new IllegalStateException("Call wasn't in-flight!");
                }
            }
            if (asyncCall != null) {
                // The call joins the ready queue before the host lookup, so when no earlier call
                // matches, the lookup can return the call itself and its counter stays as it was.
                dispatcher2.readyAsyncCalls.add(asyncCall);
                Buffer3 call = asyncCall.call;
                if (!call.canceled) {
                    // Canceled calls skip this step; otherwise the new call adopts the counter of
                    // a running or ready call for the same host, so all calls to one host count
                    // against one limit.
                    AsyncCall existingCall = dispatcher2.findExistingCallForHost(((HttpRequest) call.request.body).host);
                    if (existingCall != null) {
                        asyncCall.callsPerHost = existingCall.callsPerHost;
                    }
                }
            }
            if ((buffer3 != null || asyncCall1 != null) && (isShutdown || dispatcher2.runningAsyncCalls.isEmpty())) {
                dispatcher2.runningSyncCalls.isEmpty();
            }
            if (!isShutdown) {
                // Promote ready calls while the total and per-host limits allow
                ArrayList arrayList = new ArrayList<>();
                Iterator it = dispatcher2.readyAsyncCalls.iterator();
                it.getClass();
                while (it.hasNext()) {
                    AsyncCall asyncCall2 = (AsyncCall) it.next();
                    // Reaching the overall cap ends the walk, and the remaining ready calls stay
                    // queued in order.
                    if (dispatcher2.runningAsyncCalls.size() >= 64) {
                        break;
                    }
                    // A call whose host is at the limit is skipped but kept, so a later call for
                    // another host can still be promoted; with a limit of 5 and a counter at 5,
                    // that call waits.
                    if (asyncCall2.callsPerHost.get() < dispatcher2.maxRequestsPerHost) {
                        it.remove();
                        asyncCall2.callsPerHost.incrementAndGet();
                        arrayList.add(asyncCall2);
                        dispatcher2.runningAsyncCalls.add(asyncCall2);
                    }
                }
                promoted = new ValueBox(arrayList, (byte) 7);
            } else {
                // On shutdown nothing is promoted; every ready call is drained here and failed in
                // the loop below.
                List readyList = FirstKt.copyToList(dispatcher2.readyAsyncCalls);
                dispatcher2.readyAsyncCalls.clear();
                promoted = new ValueBox(readyList, (byte) 7);
            }
        }
        int size = ((List) promoted.content).size();
        int notPromoted = 1;
        // Runs outside the synchronized block; each promoted call is either handed to the executor
        // or failed.
        for (int i2 = 0; i2 < size; i2++) {
            AsyncCall asyncCall3 = (AsyncCall) ((List) promoted.content).get(i2);
            if (asyncCall3 == asyncCall) {
                notPromoted = 0;
            } else {
                asyncCall3.call.responseCallback.getClass();
            }
            if (isShutdown) {
                asyncCall3.getClass();
                InterruptedIOException interruptedIOException = new InterruptedIOException("executor rejected");
                interruptedIOException.initCause(null);
                Buffer3 call = asyncCall3.call;
                call.abort(interruptedIOException);
                asyncCall3.callback.onFailure(call, interruptedIOException);
            } else {
                Executor executorService = dispatcher2.executorService();
                asyncCall3.getClass();
                Buffer3 call = asyncCall3.call;
                call.client.dispatcher.getClass();
                try {
                    try {
                        executorService.execute(asyncCall3);
                        // A successful hand-off skips the finish call further down.
                        continue;
                    } catch (RejectedExecutionException e) {
                        // A rejected start aborts the call with an InterruptedIOException that
                        // carries the rejection as its cause, then reports it through onFailure.
                        InterruptedIOException interruptedIOException = new InterruptedIOException("executor rejected");
                        interruptedIOException.initCause(e);
                        Buffer3 rejectedCall = asyncCall3.call;
                        rejectedCall.abort(interruptedIOException);
                        asyncCall3.callback.onFailure(rejectedCall, interruptedIOException);
                    }
                } catch (Throwable e) {
                    Dispatcher2 owner = call.client.dispatcher;
                    owner.getClass();
                    // Any other throwable still finishes the call, freeing its running slot and
                    // per-host count, before it is rethrown.
                    finish$default(owner, null, null, asyncCall3, 3);
                    throw e;
                }
                Dispatcher2 owner = call.client.dispatcher;
                owner.getClass();
                // After a rejection the call is finished with mask 3, which removes it from the
                // running set, lowers its host counter and runs another promotion pass.
                finish$default(owner, null, null, asyncCall3, 3);
            }
        }
        if (notPromoted != 0 && asyncCall != null) {
            asyncCall.call.responseCallback.getClass();
        }
    }

    /**
     * Created on first use and then reused; synchronized so concurrent first calls end up with one
     * pool.
     */
    public final synchronized ExecutorService executorService() {
        ThreadPoolExecutor threadPoolExecutor;
        threadPoolExecutor = this.executor;
        if (threadPoolExecutor == null) {
            // No core threads, no thread limit and a SynchronousQueue: each task goes straight to
            // an idle or new thread, idle threads end after 60 seconds, and concurrency is bounded
            // by the dispatcher's own caps rather than by the pool.
            threadPoolExecutor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), new NamedThreadFactory(Durations.CLIENT_NAME + " Dispatcher", false));
            this.executor = threadPoolExecutor;
        }
        return threadPoolExecutor;
    }

    /**
     * Searches running calls before ready ones and returns the first whose request host equals
     * host, or null when none matches.
     */
    public final AsyncCall findExistingCallForHost(String host) {
        Iterator it = this.runningAsyncCalls.iterator();
        while (it.hasNext()) {
            AsyncCall asyncCall = (AsyncCall) it.next();
            if (Objects2.equal(((HttpRequest) asyncCall.call.request.body).host, host)) {
                return asyncCall;
            }
        }
        Iterator it2 = this.readyAsyncCalls.iterator();
        while (it2.hasNext()) {
            AsyncCall asyncCall2 = (AsyncCall) it2.next();
            if (Objects2.equal(((HttpRequest) asyncCall2.call.request.body).host, host)) {
                return asyncCall2;
            }
        }
        return null;
    }
}
