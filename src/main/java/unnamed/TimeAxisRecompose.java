/*
 * Compose keeps this object as the restart block of one TimeAxisList call and invokes it when that
 * scope must recompose. The fields hold the call's arguments as last passed, so they replay
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of NodeCardUtils.TimeAxisList: runs it again with the same arguments and flags. */
public final class TimeAxisRecompose implements Function2<Composer, Integer, Unit> {
    public final List nodes;
    public final List regions;
    public final Pair activeFlag;
    public final long activeMask;
    public final Supplier nodeProvider;
    public final Supplier weightingStrategy;
    public final int flag;

    public TimeAxisRecompose(List nodes, List regions, Pair activeFlag, long activeMask, Supplier nodeProvider,
            Supplier weightingStrategy, int flag) {
        this.nodes = nodes;
        this.regions = regions;
        this.activeFlag = activeFlag;
        this.activeMask = activeMask;
        this.nodeProvider = nodeProvider;
        this.weightingStrategy = weightingStrategy;
        this.flag = flag;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Or-ing 1 sets bit 0 of the changed flags, the force bit, so TimeAxisList recomposes
        // instead of skipping. updateChangedFlags adapts the other bits for a restart. Only the
        // composer comes from the caller; everything else comes from the fields.
        NodeCardUtils.TimeAxisList(nodes, regions, activeFlag, activeMask, nodeProvider, weightingStrategy, composer,
                RecomposeScopeImplKt.updateChangedFlags(flag | 1));
        return Unit.INSTANCE;
    }
}
