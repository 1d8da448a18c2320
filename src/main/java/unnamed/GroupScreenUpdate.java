/*
 * Re-runs GroupUi.GroupScreen with the loader and content it was built with, for Compose to call
 * when the screen's scope must recompose.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of GroupUi.GroupScreen: runs it again with the same arguments and flags. */
public final class GroupScreenUpdate implements Function2<Composer, Integer, Unit> {
    public final byte tag;
    public final StateLoader loader;
    public final Callback content;
    public final int i;

    public GroupScreenUpdate(byte tag, int i, StateLoader loader, Callback content) {
        this.tag = tag;
        this.loader = loader;
        this.content = content;
        this.i = i;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The stored flags get bit 0 set and pass through updateChangedFlags before reaching
        // GroupScreen; the Integer Compose passes in is not what GroupScreen receives.
        GroupUi.GroupScreen(loader, content, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
