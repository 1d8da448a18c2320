/*
 * Single-use sink that passes exactly one string or boolean to the wrapped ProtoWriter under the
 * field in fChild. fChild and doesBytesAsStream are read when the value is written, so a caller
 * sets them before encoding. A second encode on the same context throws EncodingFailure.
 */
package unnamed;

import java.io.IOException;

public final class EncoderContext implements ValueSink {
    public FieldInfo fChild;
    public boolean fDoneWithUberDoc = false;
    public boolean doesBytesAsStream = false;
    public final ProtoWriter fRealEncoder;

    public EncoderContext(ProtoWriter realEncoder) {
        this.fRealEncoder = realEncoder;
    }

    @Override
    public final ValueSink encodeString(String value) throws IOException {
        if (this.fDoneWithUberDoc) {
            throw new EncodingFailure("Cannot encode a second value in the ValueEncoderContext");
        }
        // The flag is set before the write, so even a failed write leaves the context used.
        this.fDoneWithUberDoc = true;
        this.fRealEncoder.writeValue(this.fChild, value, this.doesBytesAsStream);
        return this;
    }

    @Override
    public final ValueSink encodeBoolean(boolean value) throws IOException {
        if (this.fDoneWithUberDoc) {
            throw new EncodingFailure("Cannot encode a second value in the ValueEncoderContext");
        }
        this.fDoneWithUberDoc = true;
        // A boolean goes out as the int 1 or 0.
        this.fRealEncoder.writeInt(this.fChild, value ? 1 : 0, this.doesBytesAsStream);
        return this;
    }
}
