/*
 * Replays a ScaleBar call when its composition scope is invalidated. The captured map, zone,
 * modifier and change flags are fed back unchanged, with the composer supplied by the runtime.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of MapComposablesKt.ScaleBar: runs it again with the same arguments; exit tells which return registered it. */
public final class ScaleBarRestart implements Function2<Composer, Integer, Unit> {
    public final org.maplibre.android.maps.f map;
    public final int zone;
    public final Modifier modifier;
    public final int changed;
    public final byte exit;

    public ScaleBarRestart(org.maplibre.android.maps.f map, int zone, Modifier modifier, int changed, byte exit) {
        this.map = map;
        this.zone = zone;
        this.modifier = modifier;
        this.changed = changed;
        this.exit = exit;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Setting the lowest bit of changed marks the call as forced, so the body runs instead of
        // skipping; updateChangedFlags then adjusts the flags for this fresh call.
        MapComposablesKt.ScaleBar(map, zone, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
