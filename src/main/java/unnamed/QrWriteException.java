package unnamed;

/**
 * Thrown by the QR encoder when the data cannot be encoded, where ZXing throws WriterException (a
 * final, checked class, so it cannot stand here).
 */
public final class QrWriteException extends RuntimeException {
    public QrWriteException(String message) {
        super(message);
    }
}
