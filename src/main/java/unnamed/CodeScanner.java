/*
 * Keeps a scanner's context and options and writes its events to the debug log.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

/** The code scanner client: the context it runs in, its options, and its event log. */
public final class CodeScanner {
    public final Context context;
    public final ScanOptions options;

    public CodeScanner(Context context, ScanOptions options) {
        this.context = context;
        this.options = options;
    }

    /** Logs a scanner event code with its start (elapsed) and wall-clock times. */
    public void logEvent(int code, long elapsedMillis, long wallMillis) {
        // The delay is the elapsed-realtime clock now minus elapsedMillis. For example, a start at
        // 1000 logged at 1250 gives "after 250 ms"; wallMillis is printed as it was passed.
        Log.d("CodeScanner", "event " + code + " after " + (android.os.SystemClock.elapsedRealtime() - elapsedMillis) + " ms at " + wallMillis);
    }
}
