/*
 * Java entry points for setting node properties: c passes a value and its setter to
 * NodeUpdater.set, while b does nothing, so calling it leaves the composer as it was.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Updater of the lowered layout nodes: c is Updater.set.
 */
public final class ww3 {
    private ww3() {
    }

    public static void c(Function2 block, Composer composer, Object value) {
        NodeUpdater.set(block, composer, value);
    }

    // The step newer Compose takes after the key hash; Compose 1.8.2 has none.
    public static void b(Composer composer) {
    }
}
