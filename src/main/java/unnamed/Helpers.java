/*
 * Static forwarders. applyKeyHash and setKeyHash pass their four arguments unchanged to the same
 * eh0.t call, so both names have the same effect. join concatenates three strings.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * applyKeyHash is Updater.set for the composite key hash of a lowered layout node, as eh0.t.
 */
public final class Helpers {
    private Helpers() {
    }

    public static void applyKeyHash(int value, Composer composer, Function2 block, Composer node) {
        eh0.t(value, composer, block, node);
    }

    public static void setKeyHash(int value, Composer composer, Function2 block, Composer node) {
        eh0.t(value, composer, block, node);
    }

    public static String join(String first, String second, String third) {
        // Java concatenation turns a null part into the text null instead of throwing.
        return first + second + third;
    }
}
