/*
 * Holds MainScreen's arguments and changed flags so that Compose can call it again when its scope
 * is invalidated; invoke replays the stored values with the current composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart of ComposeScreens.MainScreen: runs it again with the same arguments and flags. */
public final class MainScreenRestart implements Function2<Composer, Integer, Unit> {
    public final String initialName;
    public final boolean hasPermissions;
    public final Function0 ym;
    public final ClickHandler jn;
    public final int flags;

    public MainScreenRestart(String initialName, boolean hasPermissions, Function0 ym, ClickHandler jn, int flags) {
        this.initialName = initialName;
        this.hasPermissions = hasPermissions;
        this.ym = ym;
        this.jn = jn;
        this.flags = flags;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Bit 0 is set in the stored flags, marking the call as forced, and updateChangedFlags
        // adjusts the rest for a call that comes from a restart rather than from the parent.
        ComposeScreens.MainScreen(initialName, hasPermissions, ym, jn, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
