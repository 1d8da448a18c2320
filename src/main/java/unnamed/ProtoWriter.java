/*
 * Appends protocol buffer fields to an in-memory buffer, each as a varint tag followed by its
 * payload; build returns a copy of all bytes written so far. A varint takes seven bits per byte,
 * low group first, and a set high bit means more bytes follow.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Protocol buffer writer: fields go out in wire format (tag = field number << 3 | wire type) into
 * out, and build() returns the bytes. The radio's admin and waypoint messages and Firebase
 * datatransport's value encoder (a plain stand-in there) write through it.
 */
public final class ProtoWriter {
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();

    private void rawVarint(long value) {
        // For 300, the first byte is 0xAC (the low seven bits 0x2C plus the continuation bit) and
        // the second is 0x02. The unsigned shift makes a negative value end after ten bytes.
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    public void varint(long value, int field) {
        // The tag has wire type 0, so field 1 with value 150 writes 0x08 0x96 0x01.
        rawVarint((long) field << 3);
        rawVarint(value);
    }

    public void fixed32(long value, int field) {
        rawVarint(((long) field << 3) | 5);
        for (int i = 0; i < 4; i++) {
            // Writes the lowest byte first; only the low 32 bits of value are kept.
            out.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }

    public void bytes(int field, byte[] value) {
        rawVarint(((long) field << 3) | 2);
        // The length comes before the bytes, as wire type 2 requires.
        rawVarint(value.length);
        out.write(value, 0, value.length);
    }

    /** A string field; an empty one is left out when skipDefault is set. */
    public void writeValue(FieldInfo field, String value, boolean skipDefault) {
        if (!(skipDefault && value.isEmpty())) {
            bytes(field.tag, value.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** An int field; zero is left out when skipDefault is set. */
    public void writeInt(FieldInfo field, int value, boolean skipDefault) {
        if (!(skipDefault && value == 0)) {
            varint(value, field.tag);
        }
    }

    public byte[] build() {
        return out.toByteArray();
    }
}
