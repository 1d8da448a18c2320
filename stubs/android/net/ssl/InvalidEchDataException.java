package android.net.ssl;

/**
 * Plain stand-in for an exception class of a newer Android than the SDK 35 that Robolectric runs:
 * OkHttp's Android platform names it, so the class must exist; nothing here throws it.
 */
public class InvalidEchDataException extends java.io.IOException {
    public InvalidEchDataException(String message) {
        super(message);
    }
}
