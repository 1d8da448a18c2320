/*
 * Lays out content in a box that exposes its incoming constraints, forwarding the modifier,
 * alignment and content.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * BoxWithConstraintsKt.BoxWithConstraints. The calls leave out propagateMinConstraints and the
 * default mask; a null alignment stands for the default one.
 */
public final class lt3 {
    private lt3() {}

    public static void a(Modifier modifier, Alignment contentAlignment, Function3 content, Composer composer, int changed) {
        // Bit 1 marks contentAlignment as defaulted, so a null alignment gives mask 6 and the
        // default TopStart, while a real alignment gives mask 4 and is kept. Bit 2 leaves
        // propagateMinConstraints at its default.
        BoxWithConstraintsKt.BoxWithConstraints(modifier, contentAlignment, false, content, composer, changed,
                contentAlignment == null ? 6 : 4);
    }
}
