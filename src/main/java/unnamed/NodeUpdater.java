/*
 * Applies values to the current layout node through the composer, and offers several names for a
 * key-hash step that does nothing. set keeps the last value in the composer's slot so an equal
 * value is skipped; every other method here either calls set or does nothing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Updater.set of the lowered layout nodes, under the names the screens call.
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    // Updater.set, an inline function in Compose: the value goes to the node when it is new.
    public static void set(Function2 block, Composer composer, Object value) {
        // While inserting there is no earlier value, so the value is always applied; otherwise
        // equals decides, so the same hash 42 given twice runs the setter only once.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            // The value is remembered first so the next call compares against it; apply then
            // queues the block to run on the node with this value.
            composer.apply(value, block);
        }
    }

    public static void setProperty(Function2 block, Composer composer, Object value) {
        set(block, composer, value);
    }

    // The step newer Compose takes after the key hash; Compose 1.8.2 has none.
    public static void syncKeyHash(Composer composer) {
    }

    public static void applyKeyHash(Composer composer) {
        syncKeyHash(composer);
    }

    public static void applyHash(Composer composer) {
        syncKeyHash(composer);
    }

    public static void applyPending(Composer composer) {
        syncKeyHash(composer);
    }

    public static void commit(Composer composer) {
        syncKeyHash(composer);
    }

    public static void update(Composer composer) {
        syncKeyHash(composer);
    }
}
