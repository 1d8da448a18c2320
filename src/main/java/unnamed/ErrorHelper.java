package unnamed;

/** The error for an operation a class does not support. */
public final class ErrorHelper {
    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
