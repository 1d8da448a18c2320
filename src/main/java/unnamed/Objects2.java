/*
 * Exposes Kotlin's null-aware equality and primitive comparisons under several names, plus
 * Compose's conversion of window insets to padding values. areEqual and equal always give the same
 * answer. compare returns a negative number, zero or a positive number by order.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics (and WindowInsets.asPaddingValues, which R8 merged into it) under another name. */
public final class Objects2 {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static int compare(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    public static PaddingValues asPadding(WindowInsets insets, Composer composer) {
        // Passing 0 as the changed flags makes Compose treat the insets as possibly changed and
        // compare them itself.
        return WindowInsetsKt.asPaddingValues(insets, composer, 0);
    }
}
