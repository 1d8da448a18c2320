/*
 * Same forwarding as Updater.set: every call goes to NodeUpdater.set with its arguments unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Updater.set of the lowered layout nodes, as NodeUpdater.set. */
public final class Updaters {
    private Updaters() {}

    public static void set(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }
}
