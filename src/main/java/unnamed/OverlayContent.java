/*
 * Captures every argument of one MapOverlay call so that Compose can call it again when its
 * recompose scope is invalidated. invoke passes the captured values back in the same order,
 * together with the stored changed flags after adjustment. The Integer that invoke receives is not
 * read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


/** The restart of ColorConverter.MapOverlay: runs it again with the same arguments and flags. */
public final class OverlayContent implements Function2<Composer, Integer, Unit> {
    public final String mapsUrl;
    public final AlertSettingsValues gpsState;
    public final jn0 onDisconnect;
    public final TrackerSound estState;
    public final Effect certState;
    public final ym0 onCenter;
    public final ym0 onGroup;
    public final ym0 onMessages;
    public final ym0 onMaps;
    public final boolean alertActive;
    public final ym0 onFind;
    public final boolean controlGroupLost;
    public final jn0 onControlGroupLost;
    public final boolean gpsServerLost;
    public final jn0 onGpsServerLost;
    public final ym0 onToolbarHeight;
    /**
     * changed holds the original caller's per-parameter bits, and they are fed back rather than
     * worked out again.
     */
    public final int changed;

    public OverlayContent(String mapsUrl, AlertSettingsValues gpsState, jn0 onDisconnect, TrackerSound estState, Effect certState, ym0 onCenter, ym0 onGroup, ym0 onMessages, ym0 onMaps, boolean alertActive, ym0 onFind, boolean controlGroupLost, jn0 onControlGroupLost, boolean gpsServerLost, jn0 onGpsServerLost, ym0 onToolbarHeight, int changed) {
        this.mapsUrl = mapsUrl;
        this.gpsState = gpsState;
        this.onDisconnect = onDisconnect;
        this.estState = estState;
        this.certState = certState;
        this.onCenter = onCenter;
        this.onGroup = onGroup;
        this.onMessages = onMessages;
        this.onMaps = onMaps;
        this.alertActive = alertActive;
        this.onFind = onFind;
        this.controlGroupLost = controlGroupLost;
        this.onControlGroupLost = onControlGroupLost;
        this.gpsServerLost = gpsServerLost;
        this.onGpsServerLost = onGpsServerLost;
        this.onToolbarHeight = onToolbarHeight;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // changed | 1 sets the force bit so the restarted call recomposes instead of skipping.
        // updateChangedFlags then adjusts the per-parameter bits so they are valid in a restart.
        ColorConverter.MapOverlay(mapsUrl, gpsState, onDisconnect, estState, certState, onCenter, onGroup, onMessages, onMaps, alertActive, onFind, controlGroupLost, onControlGroupLost, gpsServerLost, onGpsServerLost, onToolbarHeight, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
