package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * okhttp's RealCall.AsyncCall: a call queued on the dispatcher, its callback and its host's call
 * count; run() makes the call.
 */
public abstract class AsyncCall implements Runnable {
    public final Buffer3 call;
    public final ResponseListener callback;
    public AtomicInteger callsPerHost = new AtomicInteger(0);

    protected AsyncCall(Buffer3 call, ResponseListener callback) {
        this.call = call;
        this.callback = callback;
    }
}
