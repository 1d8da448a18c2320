/*
 * Lets callers read the stream's internal array directly instead of taking the copy that
 * toByteArray makes.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

/** kotlin.io's ExposingBufferByteArrayOutputStream (stdlib-internal): its buffer without a copy. */
public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    public ExposedByteArrayOutputStream(int size) {
        super(size);
    }

    /**
     * The array can be longer than what was written, and only the first size() bytes hold data. A
     * later write that grows the stream replaces the array.
     */
    public byte[] buffer() {
        return buf;
    }
}
