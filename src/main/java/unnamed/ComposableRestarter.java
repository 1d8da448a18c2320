/*
 * Carries the arguments of one TripPanel call. When the runtime invalidates that call's scope,
 * invoke composes TripPanel again with the same list, callbacks and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of WaypointScreens.TripPanel (tag 1): runs it again with the same arguments and flags. */
public final class ComposableRestarter implements Function2<Composer, Integer, Unit> {
    public final byte tag;
    public final int changed;
    public final List trips;
    public final UnaryCallback onTripClick;
    public final NoArgCallback content;

    public ComposableRestarter(List trips, UnaryCallback onTripClick, NoArgCallback content, int changed, byte tag) {
        this.trips = trips;
        this.onTripClick = onTripClick;
        this.content = content;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The composer given to invoke is used, not one kept from the first run.
        // updateChangedFlags adjusts the recorded flags for the restart call.
        WaypointScreens.TripPanel(trips, onTripClick, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
