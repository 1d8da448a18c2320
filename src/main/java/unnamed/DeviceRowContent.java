/*
 * A restart lambda. It keeps DeviceRow's four arguments and its changed flags so that compose can
 * call DeviceRow again when the row's scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


/** The restart of ColorConverter.DeviceRow: runs it again with the same arguments and flags. */
public final class DeviceRowContent implements Function2<Composer, Integer, Unit> {
    public final String trackerId;
    public final String status;
    public final boolean enabled;
    public final jn0 onToggle;
    public final int changed;

    public DeviceRowContent(String trackerId, String status, boolean enabled, jn0 onToggle, int changed) {
        this.trackerId = trackerId;
        this.status = status;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // changed | 1 sets the force bit so the re-run does not skip, and updateChangedFlags
        // adjusts the saved per-argument bits for a restart.
        ColorConverter.DeviceRow(trackerId, status, enabled, onToggle, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
