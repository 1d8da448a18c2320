/*
 * Calls SpinnerOverlay again with its captured modifier when Compose restarts that call's scope.
 * changed | 1 forces the restarted call to run, and updateChangedFlags adapts the other bits.
 * defaults is passed through unchanged, so parameters that took their defaults still do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of SpinnerKt.SpinnerOverlay: runs it again with the same modifier, flags and defaults mask. */
public final class OverlayRestart implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public OverlayRestart(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        SpinnerKt.SpinnerOverlay(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
