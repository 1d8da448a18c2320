/*
 * Draws a Compose LazyColumn, taking the caller's modifier, list state, padding, arrangement,
 * alignment, fling behaviour, scroll flag, overscroll effect and item builder in LazyColumn's
 * order and adding only the reverse-layout flag.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * LazyDslKt.LazyColumn. R8 dropped reverseLayout and the default mask, which was the same at every
 * call: only modifier, verticalArrangement and content are given (mask 494).
 */
public final class yt3 {
    private yt3() {}

    public static void b(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Vertical verticalArrangement,
                         Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled,
                         OverscrollEffect overscrollEffect, Function1 content, Composer composer, int changed) {
        // reverseLayout is always false here, and the default mask is a constant rather than
        // anything the caller passes, so which arguments fall back to LazyColumn's defaults is
        // fixed by that constant; only the changed word travels from the caller.
        LazyDslKt.LazyColumn(modifier, state, contentPadding, false, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, changed, 494);
    }
}
