package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * t is Updater.set for the composite key hash; i and k build strings.
 */
public final class eh0 {
    private eh0() {
    }

    // Updater.set, an inline function in Compose: the value goes to the node when it is new.
    public static void t(int value, Composer composer, Function2 block, Composer node) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(value))) {
            composer.updateRememberedValue(Integer.valueOf(value));
            composer.apply(Integer.valueOf(value), block);
        }
    }

    public static String i(int value, String prefix) {
        return prefix + value;
    }

    public static String k(Object first, Object second, Object third) {
        return "" + first + second + third;
    }
}
