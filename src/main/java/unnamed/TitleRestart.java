/*
 * Compose's restart block for one Title call; it replays the captured arguments when the scope
 * recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of ComposeScreens.Title: runs it again with the same arguments and flags. */
public final class TitleRestart implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final Effect icon;
    public final Function2 body;
    public final int changed;
    public final int changed1;

    public TitleRestart(String title, Effect icon, Function2 body, int changed, int changed1) {
        this.title = title;
        this.icon = icon;
        this.body = body;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Title takes two changed words. Only the first gets the force bit (bit 0) and passes
        // through updateChangedFlags; changed1 goes through as captured.
        ComposeScreens.Title(title, icon, body, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}
