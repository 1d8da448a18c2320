/*
 * Decodes a stream of Protocol Buffers style tag and value pairs from a byte array, advancing one
 * shared position that starts at 0. readFields reads each tag, decodes the value by its wire type
 * and hands the field number and value to a callback until the buffer ends or an error is
 * reported. readMessage feeds those fields into a MessageBuilder. Varints use base 128 with a
 * continuation bit, and fixed values are little-endian.
 */
package unnamed;

public final class WireReader {

    public final byte[] buffer;
    public int position;

    public WireReader(byte[] buffer, byte unused) {
        this.buffer = buffer;
    }

    /**
     * Each byte contributes its low 7 bits at the current shift, and a set high bit means more
     * bytes follow. For example, bytes 0xAC 0x02 give 44 + (2 << 7) = 300.
     */
    public long readVarint() {
        int shift = 0;
        long result = 0;
        while (true) {
            if (position >= buffer.length) {
                // Running off the end goes to Check.fail, and 0 is returned if that returns.
                Check.fail("truncated varint");
                return 0;
            }
            byte currentByte = buffer[position++];
            result |= (long) (currentByte & 0x7F) << shift;
            if ((currentByte & 0x80) == 0) {
                break;
            }
            shift += 7;
            // Ten bytes are accepted, but a tenth byte that still has its continuation bit set
            // pushes the shift to 70 and fails.
            if (shift >= 64) {
                Check.fail("varint too long");
                return 0;
            }
        }
        return result;
    }

    public long readFixed(int width) {
        // The width is checked against the remaining bytes. On failure the position jumps to the
        // end, so a surrounding readFields loop stops.
        if (width < 0 || width > buffer.length - position) {
            position = buffer.length;
            Check.fail("truncated fixed-width value");
            return 0;
        }
        long result = 0;
        for (int i = 0; i < width; i++) {
            // Byte i fills bits 8i to 8i+7; for example, bytes 01 00 00 00 read with width 4 give
            // 1.
            result |= (long) (buffer[position + i] & 0xFF) << (i * 8);
        }
        position += width;
        return result;
    }

    public void readFields(Effect callback) {
        while (true) {
            if (position >= buffer.length) {
                return;
            }
            long tag = readVarint();
            // The low three tag bits are the wire type and the rest is the field number; for
            // example, tag 18 means field 2 with type 2.
            int fieldIndex = (int) (tag >>> 3);
            int wireType = (int) (tag & 7);
            Object value;
            switch (wireType) {
                case 0:
                    value = readVarint();
                    break;
                case 1:
                    value = readFixed(8);
                    break;
                case 2:
                    long rawLength = readVarint();
                    // The length is validated against the remaining bytes before the int cast, so
                    // the cast cannot truncate and the copy stays in range. Reported errors end
                    // parsing without calling the callback for that field.
                    if (rawLength < 0 || rawLength > buffer.length - position) {
                        Check.reportError(MiscUtils.concatInt(fieldIndex, "invalid length in field "));
                        return;
                    }
                    int length = (int) rawLength;
                    int start = position;
                    value = ByteArrays.copyRange(buffer, start, start + length);
                    position += length;
                    break;
                case 5:
                    value = readFixed(4);
                    break;
                default:
                    Check.reportError(MiscUtils.concatInt(fieldIndex, "unsupported wire type in field "));
                    return;
            }
            // Varint and fixed values arrive boxed as Long, and length-delimited values as the
            // copied range.
            callback.invoke(fieldIndex, value);
        }
    }

    // Like readVarint, but without bounds or length checks.
    public long readRawVarint() {
        int shift = 0;
        long result = 0;
        while (true) {
            byte currentByte = buffer[position++];
            result |= (long) (currentByte & 0x7F) << shift;
            if ((currentByte & 0x80) == 0) {
                break;
            }
            shift += 7;
        }
        return result;
    }

    public MessageBuilder readMessage() {
        MessageBuilder result = new MessageBuilder();
        // Each field is handed to a BoundLambda bound to the builder, and build runs only after
        // all fields are read.
        readFields(new BoundLambda(result, (byte) 23));
        return result.build();
    }
}
