/*
 * Static throw helpers grouped by exception type. Every method throws and none returns normally,
 * so code after a call is never reached. fail through log throw IllegalStateException: fail()
 * carries no message and unreachable a fixed one. warn through reportArgument throw
 * IllegalArgumentException, and reportNull throws NullPointerException with the given message.
 */
package unnamed;

/** The throw helpers the library code calls (Kotlin's check/require/error in outlined form). */
public final class Logger2 {
    public static void fail() {
        throw new IllegalStateException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void unreachable() {
        throw new IllegalStateException("Unreachable");
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void r(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * log does not record anything; it throws IllegalStateException, so the caller stops here.
     */
    public static void log(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * warn throws IllegalArgumentException, exactly like illegalArgument.
     */
    public static void warn(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }
}
