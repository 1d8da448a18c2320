/*
 * Pushes a composite key hash to a node only when the hash has changed, and joins three strings.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Updater.set(compositeKeyHash, SetCompositeKeyHash) as the layouts inline it, and string joining. */
public final class ComposeHelpers {
    public static void applyKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer node) {
        // The check reads composer's slot, while the apply is recorded on node. When inserting,
        // the apply always happens; otherwise only a hash unlike the stored one is applied.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            composer.updateRememberedValue(Integer.valueOf(keyHash));
            node.apply(Integer.valueOf(keyHash), setKeyHash);
        }
    }

    public static String concat(String first, String second, String third) {
        // Java concatenation turns a null part into the text null, so concat("a", null, "c") gives
        // "anullc".
        return first + second + third;
    }
}
