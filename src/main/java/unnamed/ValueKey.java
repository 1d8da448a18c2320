/*
 * Boxes one long so that it can sit in collections or generic slots. Equality and hashing follow
 * only the long, so two boxes of the same bits are equal.
 */
package unnamed;

/** A packed value (size, offset, time) held as an object, as a boxed Compose value class is. */
public final class ValueKey {
    public final long value;

    public ValueKey(long value) {
        this.value = value;
    }

    public static boolean sameValue(long value, long other) {
        return value == other;
    }

    public static boolean same(long value, long other) {
        return value == other;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueKey && ((ValueKey) other).value == value;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low halves together, which keeps it consistent with
        // equals.
        return Long.hashCode(value);
    }
}
