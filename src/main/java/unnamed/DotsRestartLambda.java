/*
 * Keeps LoadingDots' index and changed flags so compose can run LoadingDots again when its scope
 * is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of ComposeScreens.LoadingDots: re-runs it with the same index and flags. */
public final class DotsRestartLambda implements Function2<Composer, Integer, Unit> {
    public final int activeIndex;
    public final int changed;

    public DotsRestartLambda(int activeIndex, int changed) {
        this.activeIndex = activeIndex;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // changed | 1 forces the re-run and updateChangedFlags adjusts the saved bits for a
        // restart; the force argument is not read.
        ComposeScreens.LoadingDots(activeIndex, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
