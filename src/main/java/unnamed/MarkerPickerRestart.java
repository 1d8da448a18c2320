/*
 * Lets the Compose runtime call MarkerPicker.MarkerPicker again when its scope must recompose: it
 * keeps the first call's arguments and changed flags and replays them with the composer it is
 * handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of MarkerPicker.MarkerPicker: runs it again with the same arguments and flags. */
public final class MarkerPickerRestart implements Function2<Composer, Integer, Unit> {
    public final String currentName;
    public final PositionType currentType;
    public final String currentNotes;
    public final List availableNames;
    public final SaveCallback onSave;
    public final DismissCallback onDismiss;
    /**
     * The flags of the first call; every restart reuses them instead of recomputing.
     */
    public final int changed;

    public MarkerPickerRestart(String currentName, PositionType currentType, String currentNotes, List availableNames, SaveCallback onSave, DismissCallback onDismiss, int changed) {
        this.currentName = currentName;
        this.currentType = currentType;
        this.currentNotes = currentNotes;
        this.availableNames = availableNames;
        this.onSave = onSave;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // changed | 1 sets the force bit so the picker does not skip itself, and
        // updateChangedFlags adjusts the other bits for a restarted call.
        MarkerPicker.MarkerPicker(currentName, currentType, currentNotes, availableNames, onSave, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
