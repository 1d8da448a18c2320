/*
 * Each static helper always throws and never returns, so callers can end any branch with one. The
 * constructor stores nothing; its tag only tells instances apart at the call site.
 */
package unnamed;

import com.google.gson.JsonIOException;
import java.util.concurrent.CancellationException;
import kotlin.NoWhenBranchMatchedException;

/**
 * A lambda class told apart by its tag (tag 1 goes with spaced-by arrangements), and the throw
 * helpers that callers end their failed checks with.
 */
public final class f {
    // the calls pass tag 1, the spaced-by alignment lambda, which de doesn't need
    public f(byte tag) {
    }

    /**
     * Thrown when a when over a sealed or enum type meets a value that none of its branches cover.
     */
    public static void m() {
        throw new NoWhenBranchMatchedException();
    }

    public static void n(String message) {
        throw new IllegalStateException(message);
    }

    public static void r(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void i(String message, Object value) {
        // The message and value are joined without a separator; for example, i("bad ", 3) reports
        // "bad 3".
        throw new JsonIOException(message + value);
    }

    public static void t(String message) {
        // This is java.util.concurrent's CancellationException, which coroutines on the JVM also
        // treat as cancellation rather than failure.
        throw new CancellationException(message);
    }
}
