/*
 * Restarts one code item row when Compose recomposes it. The captured arguments are replayed into
 * GroupUi.codeItemRow with the composer that Compose supplies, so the row is drawn again just as
 * it was first called.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of GroupUi.codeItemRow: runs it again with the same arguments and flags. */
public final class CodeItemUpdate implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final char initial;
    public final long color;
    public final boolean highlighted;
    public final String subtitle;
    public final Callback onClick;
    public final List menuItems;
    public final int i;
    public final int defaultMask;

    public CodeItemUpdate(String title, char initial, long color, boolean highlighted, String subtitle, Callback onClick, List menuItems, int i, int defaultMask) {
        this.title = title;
        this.initial = initial;
        this.color = color;
        this.highlighted = highlighted;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.menuItems = menuItems;
        this.i = i;
        this.defaultMask = defaultMask;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Bit 0 is set on the saved flags so the restart runs forced and is never skipped as
        // unchanged. The force argument is not read, and defaultMask passes through so the same
        // parameters keep their defaults.
        GroupUi.codeItemRow(title, initial, color, highlighted, subtitle, onClick, menuItems, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
