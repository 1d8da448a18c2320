package unnamed;

import com.google.zxing.WriterException;

/**
 * ZXing's WriterException, thrown when the QR encoder cannot fit the data.
 */
public final class QrWriteException extends WriterException {
    public QrWriteException(String message) {
        super(message);
    }
}
