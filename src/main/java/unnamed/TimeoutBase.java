/*
 * Exposes okio's protected timedOut as an overridable onTimeout that does nothing by default;
 * timedOut itself is final.
 */
package unnamed;

import okio.AsyncTimeout;

/** okio's AsyncTimeout: onTimeout() runs when a watched operation overruns (AsyncTimeout.timedOut()). */
public abstract class TimeoutBase extends AsyncTimeout {
    public void onTimeout() {
    }

    @Override
    protected final void timedOut() {
        onTimeout();
    }
}
