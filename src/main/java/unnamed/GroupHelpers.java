/*
 * Records value as the remembered value in the current slot, then schedules block to run on the
 * current node with keyHash, in that order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * applyKeyHash is the write of Updater.set for the composite key hash; the caller has found the hash new.
 */
public final class GroupHelpers {
    private GroupHelpers() {
    }

    public static void applyKeyHash(int value, Composer composer, int keyHash, Function2 block) {
        composer.updateRememberedValue(Integer.valueOf(value));
        composer.apply(Integer.valueOf(keyHash), block);
    }
}
