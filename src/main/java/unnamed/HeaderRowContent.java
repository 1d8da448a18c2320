/*
 * Keeps the arguments and changed flags of one HeaderRow call so that Compose can run the call
 * again. invoke hands the two title parts, both callbacks and the modifier back to
 * ColorConverter.HeaderRow, using the composer it receives. The caller's force argument is not
 * read, because the stored flags decide how the rerun behaves.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.List;

/** The restart of ColorConverter.HeaderRow (kind 2): runs it again with the same arguments and flags. */
public final class HeaderRowContent implements Function2<Composer, Integer, Unit> {
    public final String titlePrefix;
    public final String titleValue;
    public final ym0 onToggle;
    public final ym0 onToolbarHeight;
    public final Modifier modifierChain;
    public final int changed;
    public final byte kind;

    public HeaderRowContent(String titlePrefix, String titleValue, ym0 onToggle, ym0 onToolbarHeight, Modifier modifierChain, int changed, byte kind) {
        this.titlePrefix = titlePrefix;
        this.titleValue = titleValue;
        this.onToggle = onToggle;
        this.onToolbarHeight = onToolbarHeight;
        this.modifierChain = modifierChain;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Setting bit 0 of the stored flags before updateChangedFlags marks the rerun as forced,
        // so HeaderRow recomposes even when none of its arguments changed.
        ColorConverter.HeaderRow(titlePrefix, titleValue, onToggle, onToolbarHeight, modifierChain, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
