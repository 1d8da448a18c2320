/*
 * Only carries the tag, fixed at construction; callers do the logging with it.
 */
package unnamed;

/** The logger a connection's background tasks log through (the caller writes to android.util.Log). */
public final class TaskLogger {
    public final String tag;

    public TaskLogger(String tag) {
        this.tag = tag;
    }
}
