/*
 * Wraps a long read as an unsigned 64-bit number. Equality and hash use the raw bits, while
 * compareTo and toString treat the value as unsigned.
 */
package unnamed;

public final class UnsignedLong implements Comparable {
    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    @Override
    public final int compareTo(Object other) {
        long otherValue = ((UnsignedLong) other).value;
        // XOR with Long.MIN_VALUE flips the sign bit, which maps unsigned order onto signed order.
        // For example, -1, the largest unsigned value, becomes Long.MAX_VALUE and ranks above 1.
        return Objects2.compare(this.value ^ Long.MIN_VALUE, otherValue ^ Long.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedLong) && this.value == ((UnsignedLong) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        long value = this.value;
        if (value >= 0) {
            Radix.check(10);
            String string = Long.toString(value, 10);
            string.getClass();
            return string;
        }
        // Unsigned division by 10: all but the last digit, then the last digit.
        long quotient = (value >>> 1) / 10L << 1;
        // Example for -1: quotient 1844674407370955160 and remainder 15, which is adjusted to 5
        // and 1844674407370955161, printing 18446744073709551615.
        long remainder = value - quotient * 10L;
        if (remainder >= 10L) {
            remainder -= 10L;
            quotient += 1L;
        }
        Radix.check(10);
        String s1 = Long.toString(quotient, 10);
        s1.getClass();
        Radix.check(10);
        String s2 = Long.toString(remainder, 10);
        s2.getClass();
        return s1.concat(s2);
    }

    /** ULong equality of two packed values (Color compares so). */
    public static boolean isEqual(long first, long second) {
        return first == second;
    }
}
