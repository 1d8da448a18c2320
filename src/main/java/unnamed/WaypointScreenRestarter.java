/*
 * Restart block for one WaypointScreen call: it keeps every argument of that call together with
 * the caller's changed mask. When Compose runs the block again with a composer, it calls
 * WaypointScreen with the same values. The Integer it receives is never read. The flags come only
 * from the stored mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of WaypointScreens.WaypointScreen: runs it again with the same arguments and flags. */
public final class WaypointScreenRestarter implements Function2<Composer, Integer, Unit> {
    public final List waypoints;
    public final List trips;
    public final GpsLocation location;
    public final ItemProvider provider;
    public final UnaryCallback onItemClick;
    public final UnaryCallback onMarkerClick;
    public final BinaryCallback effect;
    public final UnaryCallback onDismiss;
    public final NoArgCallback content;
    /**
     * The changed mask of the original call. invoke always sets bit 0 on it before passing it
     * through updateChangedFlags.
     */
    public final int changed;

    public WaypointScreenRestarter(List waypoints, List trips, GpsLocation location, ItemProvider provider, UnaryCallback onItemClick, UnaryCallback onMarkerClick, BinaryCallback effect, UnaryCallback onDismiss, NoArgCallback content, int changed) {
        this.waypoints = waypoints;
        this.trips = trips;
        this.location = location;
        this.provider = provider;
        this.onItemClick = onItemClick;
        this.onMarkerClick = onMarkerClick;
        this.effect = effect;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Apart from the composer, every argument comes from the fields, so each rerun repeats the
        // original call exactly.
        WaypointScreens.WaypointScreen(waypoints, trips, location, provider, onItemClick, onMarkerClick, effect, onDismiss, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
