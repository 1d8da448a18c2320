/*
 * Lets Compose re-run StatusBadge when its recompose scope is invalidated, keeping the arguments
 * and changed flags of the last call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.List;

/** The restart of ColorConverter.StatusBadge (kind 0): runs it again with the same arguments and flags. */
public final class StatusBadgeContent implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final int changed;
    public final StatusColor color;
    public final String text;

    public StatusBadgeContent(byte kind, int changed, StatusColor color, String text) {
        this.kind = kind;
        this.changed = changed;
        this.color = color;
        this.text = text;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Or-ing 1 sets the force bit of the changed flags, and updateChangedFlags turns the
        // stored flags into ones valid for a fresh call. The incoming force argument is not read.
        ColorConverter.StatusBadge(color, text, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
