/*
 * Lets Compose re-run StatusPanel when its recompose scope is invalidated, keeping the panel
 * model, the click handler and the last changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.List;

/** The restart of ColorConverter.StatusPanel (kind 17): runs it again with the same arguments and flags. */
public final class StatusPanelContent implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final int changed;
    public final StatusPanelModel statusPanelModel;
    public final ym0 onClick;

    public StatusPanelContent(byte kind, int changed, StatusPanelModel statusPanelModel, ym0 onClick) {
        this.kind = kind;
        this.changed = changed;
        this.statusPanelModel = statusPanelModel;
        this.onClick = onClick;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The stored flags get the force bit (changed | 1) and are passed through
        // updateChangedFlags before the call. The force argument Compose passes in is not read.
        ColorConverter.StatusPanel(statusPanelModel, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
