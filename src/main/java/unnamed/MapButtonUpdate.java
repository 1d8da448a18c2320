/*
 * Captures MapButton's arguments, its changed flags and its defaults mask so that Compose can run
 * MapButton again with the same values when its recompose scope restarts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of ColorConverter.MapButton: runs it again with the same arguments and flags. */
public final class MapButtonUpdate implements Function2<Composer, Integer, Unit> {
    public final Painter icon;
    public final String label;
    public final ym0 onClick;
    public final String badge;
    public final long badgeColor;
    public final long containerColor;
    /**
     * Per-parameter change bits from the first call; bit 0 is set again on every restart.
     */
    public final int changed;
    /**
     * Marks which parameters were left at their defaults; it is passed back unchanged, so
     * MapButton resolves the same defaults each time.
     */
    public final int defaults;

    public MapButtonUpdate(Painter icon, String label, ym0 onClick, String badge, long badgeColor, long containerColor, int changed, int defaults) {
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.badge = badge;
        this.badgeColor = badgeColor;
        this.containerColor = containerColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // badgeColor and containerColor stay packed longs, the form MapButton takes them in.
        ColorConverter.MapButton(icon, label, onClick, badge, badgeColor, containerColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
