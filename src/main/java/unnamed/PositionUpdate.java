/*
 * Holds the arguments of one GroupUi.positionDetails call so that Compose can run that call again
 * when its scope is invalidated. invoke ignores the force argument, passes the stored arguments
 * unchanged with the given Composer, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of GroupUi.positionDetails: runs it again with the same arguments and flags. */
public final class PositionUpdate implements Function2<Composer, Integer, Unit> {
    public final MemberPosition position;
    public final GpsLocation myLocation;
    public final Double distance;
    public final PingStatus pingStatus;
    public final boolean controlsEnabled;
    public final Callback primaryAction;
    public final Callback secondaryAction;
    public final Callback tertiaryAction;
    /**
     * The changed flags of the first call, kept for the rerun.
     */
    public final int i;

    public PositionUpdate(MemberPosition position, GpsLocation myLocation, Double distance, PingStatus pingStatus, boolean controlsEnabled, Callback primaryAction, Callback secondaryAction, Callback tertiaryAction, int i) {
        this.position = position;
        this.myLocation = myLocation;
        this.distance = distance;
        this.pingStatus = pingStatus;
        this.controlsEnabled = controlsEnabled;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.i = i;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // OR-ing in 1 sets the low bit, which Compose reads as a forced call, and
        // updateChangedFlags adapts the stored per-argument flags to a recomposition.
        GroupUi.positionDetails(position, myLocation, distance, pingStatus, controlsEnabled, primaryAction, secondaryAction, tertiaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
