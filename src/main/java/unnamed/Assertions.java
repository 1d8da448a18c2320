package unnamed;

/** The composer's internal error (composeImmediateRuntimeError): the slot table is in a state it should never reach. */
public final class Assertions {
    public static void a(String message) {
        fail(message);
    }

    public static void b(String message) {
        fail(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + "). Please report to Google or use https://goo.gle/compose-feedback");
    }
}
