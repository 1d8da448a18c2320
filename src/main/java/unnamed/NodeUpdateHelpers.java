/*
 * Passes a key hash to NodeUpdater.set with the last Composer argument, so the setter runs only
 * while inserting or when the hash has changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The composite key hash step of a lowered layout: Updater.set of the hash (NodeUpdater.set). */
public final class NodeUpdateHelpers {
    private NodeUpdateHelpers() {}

    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer updater) {
        NodeUpdater.set(setter, updater, hash);
    }
}
