/*
 * Reruns the map screen's composable when Compose restarts its scope. An instance holds every
 * argument of one MapScreenComposer.composeMap call along with its changed flags, and each invoke
 * repeats that call on the composer it is given. The fields are final and set only in the
 * constructor, so every restart sees the arguments of the original call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of MapScreenComposer.composeMap: runs it again with the same arguments and flags. */
public final class MapScreenRestart implements Function2<Composer, Integer, Unit> {
    public final String styleJson;
    public final List offlineRegions;
    public final double lat;
    public final double lon;
    public final double zoom;
    public final double bearing;
    public final ArrayList people;
    public final kotlin.jvm.functions.Function0 onBack;
    public final List lines;
    public final List fixes;
    public final List waypoints;
    public final int changed;

    public MapScreenRestart(String styleJson, List offlineRegions, double lat, double lon, double zoom, double bearing, ArrayList people, kotlin.jvm.functions.Function0 onBack, List lines, List fixes, List waypoints, int changed) {
        this.styleJson = styleJson;
        this.offlineRegions = offlineRegions;
        this.lat = lat;
        this.lon = lon;
        this.zoom = zoom;
        this.bearing = bearing;
        this.people = people;
        this.onBack = onBack;
        this.lines = lines;
        this.fixes = fixes;
        this.waypoints = waypoints;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The lowest bit is ORed into the first call's flags on every rerun, and the result goes
        // through updateChangedFlags. The rerun therefore carries the original flags plus that
        // bit.
        MapScreenComposer.composeMap(styleJson, offlineRegions, lat, lon, zoom, bearing, people, onBack, lines, fixes, waypoints, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
