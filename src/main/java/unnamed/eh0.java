/*
 * Provides small helpers that Java code uses while emitting nodes and building text.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * t is Updater.set for the composite key hash; i and k build strings.
 */
public final class eh0 {
    private eh0() {
    }

    public static void t(int value, Composer composer, Function2 block, Composer node) {
        // Applies block with value to the node currently being built, through NodeUpdater.set.
        NodeUpdater.set(block, composer, value);
    }

    public static String i(int value, String prefix) {
        // For example, i(3, "row") gives "row3".
        return prefix + value;
    }

    public static String k(Object first, Object second, Object third) {
        // The leading empty string makes + concatenate, so a null argument appears as "null"
        // instead of throwing.
        return "" + first + second + third;
    }
}
