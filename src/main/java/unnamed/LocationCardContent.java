/*
 * Captures every argument of one ColorConverter.LocationCard call together with its changed flags,
 * so the recompose scope can run the card again with the same inputs. invoke ignores its force
 * argument and passes only the stored values, so a restart shows what the original call received.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


/** The restart of ColorConverter.LocationCard: runs it again with the same arguments and flags. */
public final class LocationCardContent implements Function2<Composer, Integer, Unit> {
    public final GpsLocation gpsLocation;
    public final Double d;
    public final long now;
    public final ListItem listItem;
    public final Waypoint droppedPin;
    public final Double d2;
    public final jn0 onRemoveDropped;
    public final ym0 onToolbarHeight;
    public final Character ch;
    public final int changed;

    /**
     * The parameters follow LocationCard's own order, so a parameter added there must be added to
     * the fields, this constructor and the call in invoke at the same position.
     */
    public LocationCardContent(GpsLocation gpsLocation, Double d, long now, ListItem listItem, Waypoint droppedPin, Double d2, jn0 onRemoveDropped, ym0 onToolbarHeight, Character ch, int changed) {
        this.gpsLocation = gpsLocation;
        this.d = d;
        this.now = now;
        this.listItem = listItem;
        this.droppedPin = droppedPin;
        this.d2 = d2;
        this.onRemoveDropped = onRemoveDropped;
        this.onToolbarHeight = onToolbarHeight;
        this.ch = ch;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // changed | 1 sets bit 0, the force flag, so the rerun is not skipped; a stored 6 becomes
        // 7 before updateChangedFlags adjusts the per-argument bits for a restart.
        ColorConverter.LocationCard(gpsLocation, d, now, listItem, droppedPin, d2, onRemoveDropped, onToolbarHeight, ch, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
