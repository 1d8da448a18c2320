/*
 * Re-runs ColorConverter.MemberList with the group, the dropped pins and the two callbacks it was
 * built with, so Compose can call it again when that composable's scope must recompose. Each
 * restart marks the call as forced by setting bit 0 of the saved changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.List;

/** The restart of ColorConverter.MemberList (both of its exits, kinds 0 and 1): runs it again with the same arguments and flags. */
public final class MemberListContent implements Function2<Composer, Integer, Unit> {
    public final List group;
    public final ArrayList droppedPins;
    public final jn0 onNavigate;
    public final jn0 onRemoveDropped;
    public final int changed;
    public final byte kind;

    public MemberListContent(List group, ArrayList droppedPins, jn0 onNavigate, jn0 onRemoveDropped, int changed, byte kind) {
        this.group = group;
        this.droppedPins = droppedPins;
        this.onNavigate = onNavigate;
        this.onRemoveDropped = onRemoveDropped;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The force argument is not read, and changed | 1 always sets the force bit before
        // updateChangedFlags adjusts the flags for the new call.
        ColorConverter.MemberList(group, droppedPins, onNavigate, onRemoveDropped, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
