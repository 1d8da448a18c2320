package unnamed;

/** The ViewModel factories' failure to create a model. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void throwWithCause(String message, Class modelClass, Exception cause) {
        throw new RuntimeException(message + modelClass, cause);
    }
}
