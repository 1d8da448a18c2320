/*
 * The restart lambda of the spinner: when its scope is invalidated, the runtime calls invoke,
 * which reruns SpinnerKt.Spinner with the arguments captured at the last composition.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of SpinnerKt.Spinner: runs it again with the same transition, modifier, resolved color and flags. */
public final class SpinnerRestart implements Function2<Composer, Integer, Unit> {
    public final InfiniteTransition transition;
    public final Modifier modifier;
    public final long color;
    public final int changed;

    public SpinnerRestart(InfiniteTransition transition, Modifier modifier, long color, int changed) {
        this.transition = transition;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // changed | 1 sets the force bit so the rerun executes, not skips. updateChangedFlags then
        // adjusts the saved per-argument flags for a rerun that uses the same values.
        SpinnerKt.Spinner(transition, modifier, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
