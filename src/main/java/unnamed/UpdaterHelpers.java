/*
 * setKey passes its four arguments to eh0.t in the order given and returns nothing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * setKey is Updater.set for the composite key hash of a lowered layout node, as eh0.t.
 */
public final class UpdaterHelpers {
    private UpdaterHelpers() {
    }

    public static void setKey(int value, Composer composer, Function2 block, Composer node) {
        eh0.t(value, composer, block, node);
    }
}
