/*
 * Re-runs GroupUi.groupStatusLine with the group, connection state, text and radio fallback flag
 * captured at construction, for Compose to call when that line's scope recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of GroupUi.groupStatusLine: runs it again with the same arguments and flags. */
public final class GroupStatusUpdate implements Function2<Composer, Integer, Unit> {
    public final GroupState group;
    public final ConnectionState connectionState;
    public final String str;
    public final boolean radioFallback;
    public final int i;

    public GroupStatusUpdate(GroupState group, ConnectionState connectionState, String str, boolean radioFallback, int i) {
        this.group = group;
        this.connectionState = connectionState;
        this.str = str;
        this.radioFallback = radioFallback;
        this.i = i;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // i holds the flags of the first call; bit 0 is set, and updateChangedFlags turns them
        // into the flags for this rerun.
        GroupUi.groupStatusLine(group, connectionState, str, radioFallback, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
