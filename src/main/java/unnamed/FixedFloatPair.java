/*
 * Value object with no state, so toString, hashCode and equals depend only on its type.
 */
package unnamed;

// Pair with the fixed values 8.0 and 22.0; all instances are equal
public final class FixedFloatPair {
    @Override
    public final String toString() {
        return "[ first: 8.0, second: 22.0 ]";
    }

    @Override
    public final int hashCode() {
        // Combines the two constants' float bits with multiplier 31, so every instance hashes
        // alike, consistent with equals.
        int result = Float.floatToIntBits(8.0F);
        return result * 31 + Float.floatToIntBits(22.0F);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FixedFloatPair) {
            return true;
        }
        return false;
    }
}
