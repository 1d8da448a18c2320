/*
 * Re-runs ColorAndSpanUtils.applyModifier when its scope recomposes, reusing the stored modifier,
 * draw block and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart lambda of ColorAndSpanUtils.applyModifier: re-runs it with the same arguments and flags. */
public final class ModifierRestart implements Function2<Composer, Integer, Unit> {
    public final int flags;
    public final Modifier modifier;
    public final Function1 onDraw;

    public ModifierRestart(byte kind, int flags, Modifier modifier, Function1 onDraw) {
        this.flags = flags;
        this.modifier = modifier;
        this.onDraw = onDraw;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Uses the flags of the first call, not the changed argument. Setting bit 0 before
        // updateChangedFlags marks the re-run as forced, so applyModifier does not skip it as
        // unchanged.
        ColorAndSpanUtils.applyModifier(modifier, onDraw, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
