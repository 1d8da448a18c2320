/*
 * Decodes a shared-place payload into a SharedPoint. It reads big-endian fields in a fixed order
 * and turns any short read or out-of-range coordinate into null instead of an exception.
 */
package unnamed;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/** Reads the payloads of the mesh frames that carry shared places. */
public final class PayloadParser {
    private PayloadParser() {
    }

    /**
     * A point payload: 8-byte id, latitude and longitude in 1e-7 degrees (4 bytes each), unsigned
     * seconds (4 bytes), then the name in UTF-8. Null for a short payload or coordinates out of range.
     */
    public static SharedPoint parsePoint(byte[] payload) {
        try {
            ByteBuffer buffer = ByteBuffer.wrap(payload);
            byte[] idBytes = new byte[8];
            buffer.get(idBytes);
            // A signed 32-bit int scaled by 1e-7, so 473000000 reads as 47.3 degrees.
            double lat = buffer.getInt() / 1.0E7d;
            double lon = buffer.getInt() / 1.0E7d;
            // The mask reads the int as unsigned, so 0xFFFFFFFF is 4294967295 seconds rather than
            // -1; multiplying by 1000 gives milliseconds.
            long updatedAt = (buffer.getInt() & 4294967295L) * 1000L;
            // The name takes every byte that is left, so a payload of exactly 20 bytes gives an
            // empty name.
            byte[] nameBytes = new byte[buffer.remaining()];
            buffer.get(nameBytes);
            if (lat < -90.0d || lat > 90.0d || lon < -180.0d || lon > 180.0d) {
                return null;
            }
            StringBuilder id = new StringBuilder();
            for (byte b : idBytes) {
                // Each id byte becomes two lowercase hex digits, so the id is always 16 characters
                // long.
                id.append(String.format("%02x", b));
            }
            return new SharedPoint(id.toString(), lat, lon, updatedAt, new String(nameBytes, StandardCharsets.UTF_8));
        } catch (BufferUnderflowException e) {
            return null;
        }
    }
}
