/*
 * A kotlin Random whose draws all come from Random.Default, because Random's other methods build
 * on nextBits, which forwards there.
 */
package unnamed;

import kotlin.random.Random;

/** kotlin.random.Random drawing its bits from the default generator; subclasses override what they change. */
public abstract class RandomBase extends Random {
    public static final Random GENERATOR = Random.Default;

    public RandomBase(int unused) {
    }

    @Override
    public int nextBits(int bitCount) {
        return GENERATOR.nextBits(bitCount);
    }
}
