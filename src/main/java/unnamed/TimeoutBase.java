package unnamed;

import okio.AsyncTimeout;

/** okio's AsyncTimeout: runs onTimeout() when a watched operation overruns. */
public abstract class TimeoutBase extends AsyncTimeout {
}
