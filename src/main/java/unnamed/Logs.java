package unnamed;

import java.util.logging.Logger;

public abstract class Logs {
    public static final int DEFAULT_MODE;

    static {
        // Loading the class also creates the logger for this class name.
        DEFAULT_MODE = 0;
        Logger.getLogger(Logs.class.getName());
    }

    /** Logs a task's failure under the given tag; the caller goes on with the next task. */
    public static void report(String tag, Throwable error) {
        android.util.Log.e(tag, "Exception while executing runnable", error);
    }
}
