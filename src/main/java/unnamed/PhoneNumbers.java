/*
 * Two unrelated static helpers: validate rejects negative ints, and appendEncoded writes a signed
 * number as printable characters, five bits per character.
 */
package unnamed;

/** Static helpers R8 merged under one name: a non-negative check and the encoded-polyline number form. */
public final class PhoneNumbers {
    /** Fails on a negative size or count. */
    public static void validate(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("negative: " + value);
        }
    }

    /**
     * Appends value in the encoded-polyline form: shifted left one bit (inverted when negative),
     * then five bits a character from the lowest up, each but the last with 0x20 set, plus 63.
     */
    public static void appendEncoded(long value, StringBuilder builder) {
        // For example, -1 gives ~(-2) = 1, written as the single character '@' (64). 17 gives 34,
        // written as 'a' (0x22 + 63 = 97) and then '@'.
        long rest = value < 0 ? ~(value << 1) : value << 1;
        while (rest >= 0x20) {
            builder.append((char) ((0x20 | (rest & 0x1f)) + 63));
            rest >>= 5;
        }
        builder.append((char) (rest + 63));
    }

    private PhoneNumbers() {
    }
}
