/*
 * Wraps a packed Offset so that it compares and hashes by the 64-bit value alone; equal longs make
 * equal values, whatever the two halves mean.
 */
package unnamed;

/** A point kept in a state list: a packed Offset (x in the high 32 bits, y in the low 32 bits). */
public final class PositionValue {
    public final long packedValue;

    public PositionValue(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PositionValue && ((PositionValue) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
