package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Updater of the lowered layout nodes: c is Updater.set.
 */
public final class ww3 {
    private ww3() {
    }

    // Updater.set, an inline function in Compose: the value goes to the node when it is new.
    public static void c(Function2 block, Composer composer, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    // The step newer Compose takes after the key hash; Compose 1.8.2 has none.
    public static void b(Composer composer) {
    }
}
