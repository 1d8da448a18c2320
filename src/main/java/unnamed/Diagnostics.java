/*
 * Holds a shared logger, created once at class load, and one static test on an AssertionError.
 */
package unnamed;

import java.util.logging.Logger;

/** okio's logger and its check for Android's harmless "getsockname failed" AssertionError. */
public final class Diagnostics {
    public static final Logger logger = Logger.getLogger("okio.Okio");

    private Diagnostics() {
    }

    public static boolean isIgnorableAssertion(AssertionError e) {
        String message = e.getMessage();
        // The error counts only when it has no cause and its message contains the phrase; a null
        // message never matches.
        return e.getCause() == null && message != null && message.contains("getsockname failed");
    }
}
