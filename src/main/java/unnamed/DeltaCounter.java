/*
 * Mutable int holder with value semantics: two counters are equal when their counts match, and the
 * hash follows the count.
 */
package unnamed;

public final class DeltaCounter {
    public int count;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) obj).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        // Produces text such as DeltaCounter(count=5).
        return Builders.concat(this.count, "DeltaCounter(count=", ")");
    }
}
