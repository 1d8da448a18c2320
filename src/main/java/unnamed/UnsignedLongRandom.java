/*
 * Random source whose nextLong draws from the shared RandomBase.GENERATOR over the fixed bounds 1
 * and 4294967295 (2^32 − 1).
 */
package unnamed;

import java.io.Serializable;

public final class UnsignedLongRandom extends RandomBase implements Serializable {
    @Override
    public final long nextLong(long from, long until) {
        return RandomBase.GENERATOR.nextLong(1L, 4294967295L);
    }

    public UnsignedLongRandom() {
        super(0);
    }
}
