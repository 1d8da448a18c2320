/*
 * Stores the arguments of one UiHelpers.slotLayout call so it can be replayed. invoke hands the
 * three slots, the layout action and the sheet state back in their original order, with the
 * composer it is given.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A restart lambda; kind 1, the only one built, re-runs UiHelpers.slotLayout with the same slots and flags. */
public final class RestartLambda implements Function2<Composer, Integer, Unit> {
    public final ComposableLambda first;
    public final ComposableLambda second;
    public final ComposableLambda third;
    public final Action onLayout;
    public final SheetState sheetState;
    public final int changed;
    public final byte kind;

    public RestartLambda(ComposableLambda first, ComposableLambda second, ComposableLambda third, Action onLayout, SheetState sheetState, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.onLayout = onLayout;
        this.sheetState = sheetState;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // ORs 1 into the stored changed flags before updateChangedFlags. For example, stored flags
        // 6 are passed on as 7, while the slots and state pass through untouched.
        UiHelpers.slotLayout(first, second, third, onLayout, sheetState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
