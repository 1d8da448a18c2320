/*
 * Stores one round-button call's click callback, modifier and flags, and invoke runs that call
 * again with the composer it is given. kind picks the target: 1 reruns ColorConverter.IconButton,
 * and every other value, 0 included, reruns CloseIcon.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.List;

/** The restart of ColorConverter's round icon buttons: kind 1 IconButton, kind 0 CloseIcon, again with the same arguments and flags. */
public final class IconContent implements Function2<Composer, Integer, Unit> {
    public final ym0 onClick;
    public final Modifier modifiers;
    public final int changed;
    public final byte kind;

    public IconContent(ym0 onClick, Modifier modifiers, int changed, byte kind) {
        this.onClick = onClick;
        this.modifiers = modifiers;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        if (kind == 1) {
            // changed | 1 sets the force bit before updateChangedFlags, so the rerun is not
            // skipped.
            ColorConverter.IconButton(onClick, modifiers, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            ColorConverter.CloseIcon(onClick, modifiers, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
