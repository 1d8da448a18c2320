/*
 * Compose's restart block for one ToggleIcon call; it replays the captured click handler, modifier
 * and active flag when the scope recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


/** The restart of ColorConverter.ToggleIcon: runs it again with the same arguments and flags. */
public final class ToggleIconContent implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final ym0 onClick;
    public final Modifier modifiers;
    public final boolean active;

    public ToggleIconContent(int changed, ym0 onClick, Modifier modifiers, boolean active) {
        this.changed = changed;
        this.onClick = onClick;
        this.modifiers = modifiers;
        this.active = active;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // ToggleIcon takes the changed flags first and the composer third, so this argument list
        // follows that signature rather than the field order. Or-ing 1 sets the force bit so the
        // rerun does not skip.
        ColorConverter.ToggleIcon(RecomposeScopeImplKt.updateChangedFlags(changed | 1), onClick, composer, modifiers, active);
        return Unit.INSTANCE;
    }
}
