package unnamed;

import java.util.ArrayList;

/** Plain stand-in for Firebase datatransport's batched log request: the log events it holds. */
public final class LogRequest extends LogRequestWrapper {
    public final ArrayList logEvents;

    public LogRequest(ArrayList logEvents) {
        this.logEvents = logEvents;
    }
}
