/*
 * Wraps a short read as unsigned, 0 to 65535, for ordering and printing.
 */
package unnamed;

public final class UnsignedShort implements Comparable {
    public final short data;

    public UnsignedShort(short data) {
        this.data = data;
    }

    @Override
    public final int compareTo(Object obj) {
        short other = ((UnsignedShort) obj).data;
        // Masking with 65535 maps negatives high, e.g. data -1 reads 65535 and sorts above 1; a
        // non-UnsignedShort argument fails the cast.
        return ComposeUtils.compare(this.data & 65535, other & 65535);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hash use the raw short, which matches the masked order one-to-one.
        if ((obj instanceof UnsignedShort) && this.data == ((UnsignedShort) obj).data) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(this.data);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.data & 65535);
    }
}
