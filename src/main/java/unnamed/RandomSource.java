/*
 * Shared static instances: getRandom returns Random.Default, the same generator on every call, and
 * unsigned is created once when the class loads.
 */
package unnamed;

import kotlin.random.Random;

/** kotlin.random's default sources: unsigned draws nonzero unsigned ints, provider.getRandom() the platform generator. */
public final class RandomSource {
    public static final UnsignedLongRandom unsigned = new UnsignedLongRandom();
    public static final RandomSource provider = new RandomSource();

    public Random getRandom() {
        return Random.Default;
    }
}
