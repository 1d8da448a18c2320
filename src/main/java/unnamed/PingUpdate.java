/*
 * Re-runs GroupUi.pingStatusLine for one stored status whenever Compose restarts that composable,
 * reusing the saved argument and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of GroupUi.pingStatusLine: runs it again with the same arguments and flags. */
public final class PingUpdate implements Function2<Composer, Integer, Unit> {
    public final byte tag;
    public final PingStatus pingStatus;
    public final int i;

    public PingUpdate(PingStatus pingStatus, int i, byte tag) {
        this.tag = tag;
        this.pingStatus = pingStatus;
        this.i = i;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The force argument is not used. i | 1 sets the lowest flag bit before updateChangedFlags
        // adjusts the flags for the rerun.
        GroupUi.pingStatusLine(pingStatus, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
