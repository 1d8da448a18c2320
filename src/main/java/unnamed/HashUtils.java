/*
 * Provides two steps of the (hash + field hash) * multiplier pattern, one for objects and one for
 * ints. For example, hashStep(0, 31, x) with x hashing to 5 gives 155, and overflow wraps.
 */
package unnamed;

/** The outlined steps of a Kotlin data class hashCode: add the next field's hash, then multiply. */
public final class HashUtils {
    private HashUtils() {}

    public static int hashStep(int hash, int multiplier, Object field) {
        // A null field throws NullPointerException.
        return (field.hashCode() + hash) * multiplier;
    }

    public static int combine(int field, int hash, int multiplier) {
        return (Integer.hashCode(field) + hash) * multiplier;
    }
}
