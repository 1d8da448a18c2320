/*
 * One hash step for a long field: value 1 hashes to 1, so seed 0 with multiplier 31 gives 31.
 */
package unnamed;

/** A data-class hash step: (hash of the long + seed) * multiplier, as MiscUtils.combineLongHash. */
public final class Hashing {
    public static int mixLong(int seed, int multiplier, long value) {
        return (Long.hashCode(value) + seed) * multiplier;
    }
}
