/*
 * Holds every argument of one CoordinateUtils.ShareSheet call so Compose can run that call again
 * when its scope is invalidated. Compose invokes it with a composer, and it calls ShareSheet again
 * with the stored fields in their original order, that composer and adjusted flags, then returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of CoordinateUtils.ShareSheet: runs the card again with the same arguments and flags. */
public final class ShareSheetUpdate implements Function2<Composer, Integer, Unit> {
    /**
     * Each field is captured at construction and passed back in the same position, so a rerun sees
     * the values of the call that built it, not newer ones.
     */
    public final String title;
    public final double latitude;
    public final double longitude;
    public final String subtitle;
    public final Supplier onSave;
    public final Supplier onSend;
    public final Supplier onShare;
    public final Supplier onCopy;
    public final Supplier onIconClick;
    public final Modifier modifier;
    public final Supplier onToggleTerrain;
    public final boolean terrainVisible;
    public final List extraActions;
    public final boolean extrasFirst;
    /**
     * The original call's changed flags; the restart adds bit 0 to them before adjusting.
     */
    public final int changed;

    public ShareSheetUpdate(String title, double latitude, double longitude, String subtitle, Supplier onSave, Supplier onSend,
            Supplier onShare, Supplier onCopy, Supplier onIconClick, Modifier modifier, Supplier onToggleTerrain,
            boolean terrainVisible, List extraActions, boolean extrasFirst, int changed) {
        this.title = title;
        this.latitude = latitude;
        this.longitude = longitude;
        this.subtitle = subtitle;
        this.onSave = onSave;
        this.onSend = onSend;
        this.onShare = onShare;
        this.onCopy = onCopy;
        this.onIconClick = onIconClick;
        this.modifier = modifier;
        this.onToggleTerrain = onToggleTerrain;
        this.terrainVisible = terrainVisible;
        this.extraActions = extraActions;
        this.extrasFirst = extrasFirst;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // changed | 1 sets bit 0, which Compose reads as a forced recomposition, and
        // updateChangedFlags adjusts the remaining bits for the restart; only the stored flags are
        // used.
        CoordinateUtils.ShareSheet(title, latitude, longitude, subtitle, onSave, onSend, onShare, onCopy, onIconClick, modifier,
                onToggleTerrain, terrainVisible, extraActions, extrasFirst, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
