/*
 * Static helpers around a shared SecureRandom. One encodes bytes as unpadded lowercase base32
 * text. The other normalises a big-endian integer to a fixed 32-byte form for P-256, failing on
 * larger values.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.ArrayList;

public abstract class Random2 {
    public static final SecureRandom secureRandom = new SecureRandom();

    public static String base32Encode(byte[] bArr) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        int i2 = 0;
        for (byte b : bArr) {
            // Only the low i2 bits are ever read, so bits shifted out of the int do no harm.
            i = (i << 8) | (b & 255);
            i2 += 8;
            while (i2 >= 5) {
                // Emits 5 bits at a time. For the single byte 0xFF it emits index 31, '7', and
                // keeps 3 bits.
                sb.append("abcdefghijklmnopqrstuvwxyz234567".charAt((i >> (i2 - 5)) & 31));
                i2 -= 5;
            }
        }
        if (i2 > 0) {
            // Leftover bits are zero-padded on the right, with no '=' padding. For 0xFF the 3
            // remaining bits give index 28, '4', so the output is "74".
            sb.append("abcdefghijklmnopqrstuvwxyz234567".charAt((i << (5 - i2)) & 31));
        }
        return sb.toString();
    }

    // Strips leading zero bytes and left-pads the value to 32 bytes.
    public static byte[] normalizeP256Scalar(byte[] bArr) {
        ArrayList arrayList = new ArrayList();
        boolean z = false;
        for (byte b : bArr) {
            if (!z) {
                if (b == 0) {
                    continue;
                } else {
                    z = true;
                }
            }
            arrayList.add(Byte.valueOf(b));
        }
        byte[] byteArray = FirstKt.toByteArray(arrayList);
        // An all-zero or empty input becomes 32 zero bytes. More than 32 significant bytes hits
        // the failure below.
        if (byteArray.length <= 32) {
            return ArrayCopy.concat(new byte[32 - byteArray.length], byteArray);
        }
        Check.fail("integer too large for P-256");
        return null;
    }
}
