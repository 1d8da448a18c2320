/*
 * Lets Compose re-run StatusRow when its recompose scope is invalidated, keeping all five
 * arguments and both flag words of the last call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


/** The restart of ColorConverter.StatusRow: runs it again with the same arguments and flags. */
public final class StatusRowContent implements Function2<Composer, Integer, Unit> {
    public final StatusColor color;
    public final String title;
    public final String subtitle;
    public final String buttonLabel;
    public final ym0 onClick;
    public final int changed;
    public final int defaults;

    public StatusRowContent(StatusColor color, String title, String subtitle, String buttonLabel, ym0 onClick, int changed, int defaults) {
        this.color = color;
        this.title = title;
        this.subtitle = subtitle;
        this.buttonLabel = buttonLabel;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // defaults goes through unchanged, since it records which default parameters were used.
        // Only changed is refreshed with the force bit and updateChangedFlags.
        ColorConverter.StatusRow(color, title, subtitle, buttonLabel, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
