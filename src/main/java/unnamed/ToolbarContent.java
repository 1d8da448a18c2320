/*
 * Compose's restart block for one MapToolbar call. It keeps every argument of that call (the
 * toolbar's state, its five click handlers and the modifier) and replays them when the scope is
 * invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


/** The restart of ColorConverter.MapToolbar: runs it again with the same arguments and flags. */
public final class ToolbarContent implements Function2<Composer, Integer, Unit> {
    public final boolean locationEnabled;
    public final int groupCount;
    public final int unreadCount;
    public final ym0 onCenter;
    public final ym0 onGroup;
    public final ym0 onMessages;
    public final ym0 onMaps;
    public final ym0 onFind;
    public final Modifier modifierChain;
    public final int changed;

    public ToolbarContent(boolean locationEnabled, int groupCount, int unreadCount, ym0 onCenter, ym0 onGroup, ym0 onMessages, ym0 onMaps, ym0 onFind, Modifier modifierChain, int changed) {
        this.locationEnabled = locationEnabled;
        this.groupCount = groupCount;
        this.unreadCount = unreadCount;
        this.onCenter = onCenter;
        this.onGroup = onGroup;
        this.onMessages = onMessages;
        this.onMaps = onMaps;
        this.onFind = onFind;
        this.modifierChain = modifierChain;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Bit 0 or-ed into changed forces MapToolbar to run rather than skip, and
        // updateChangedFlags adapts the rest for a restart. Only the composer is new on each
        // invocation, so counts and handlers stay as captured until the parent recomposes and
        // builds a new block.
        ColorConverter.MapToolbar(locationEnabled, groupCount, unreadCount, onCenter, onGroup, onMessages, onMaps, onFind, modifierChain, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
