/*
 * Folds one field into a running hash, and forwards a layout key hash to ComposeHelpers.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Shared outlined steps: data-class hash folds (as MiscUtils.combineLongHash) and the layout key-hash set. */
public final class SharedOutlines {
    /**
     * Long.hashCode folds the high half into the low: value 5, seed 10, multiplier 31 give 465;
     * products wrap on overflow.
     */
    public static int mixLong(int seed, int multiplier, long value) {
        return (Long.hashCode(value) + seed) * multiplier;
    }

    /**
     * The order differs from mixLong: value comes first here; Integer.hashCode is the value
     * itself.
     */
    public static int mixInt(int value, int seed, int multiplier) {
        return (Integer.hashCode(value) + seed) * multiplier;
    }

    public static void applyKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer node) {
        ComposeHelpers.applyKeyHash(keyHash, composer, setKeyHash, node);
    }
}
