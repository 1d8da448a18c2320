/*
 * Draws ids from one SecureRandom held by the shared generator instance.
 */
package unnamed;

import java.security.SecureRandom;

/** Random ids. */
public final class IdFactory {
    public static final IdFactory generator = new IdFactory();

    private final SecureRandom random = new SecureRandom();

    /** A random long from from (inclusive) to until (exclusive). */
    public long nextRange(long from, long until) {
        // floorMod keeps the offset between 0 and until - from - 1. For example, from 10 until 20
        // gives 10 to 19, and equal bounds throw ArithmeticException.
        return from + Math.floorMod(random.nextLong(), until - from);
    }
}
