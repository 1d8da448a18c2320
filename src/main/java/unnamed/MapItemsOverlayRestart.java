/*
 * Reruns the map items overlay composable with exactly the arguments captured when this restart
 * object was made. The composer is the one the runtime passes to the restart, and the force value
 * it also passes is ignored. Every argument sits in a final field, so each rerun sees the same
 * map, items, index, size and callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of MapComposablesKt.MapItemsOverlay: runs it again with the same arguments; exit tells which return registered it. */
public final class MapItemsOverlayRestart implements Function2<Composer, Integer, Unit> {
    public final org.maplibre.android.maps.f map;
    public final List items;
    public final int index;
    public final float width;
    public final float height;
    public final jn0 callback;
    public final int changed;
    public final byte exit;

    public MapItemsOverlayRestart(org.maplibre.android.maps.f map, List items, int index, float width, float height, jn0 callback, int changed, byte exit) {
        this.map = map;
        this.items = items;
        this.index = index;
        this.width = width;
        this.height = height;
        this.callback = callback;
        this.changed = changed;
        this.exit = exit;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Bit 0 of the changed mask is Compose's force flag, so OR-ing in 1 and passing it through
        // updateChangedFlags makes the rerun compose instead of skipping.
        MapComposablesKt.MapItemsOverlay(map, items, index, width, height, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
