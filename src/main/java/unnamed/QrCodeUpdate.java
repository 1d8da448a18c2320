/*
 * Captures one inviteQrCode call's content, modifier and flags so the runtime can run it again
 * when that part of the screen must recompose.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of GroupUi.inviteQrCode: runs it again with the same arguments and flags. */
public final class QrCodeUpdate implements Function2<Composer, Integer, Unit> {
    public final byte tag;
    public final String content;
    public final Modifier modifier;
    public final int i;

    public QrCodeUpdate(String content, Modifier modifier, int i, byte tag) {
        this.tag = tag;
        this.content = content;
        this.modifier = modifier;
        this.i = i;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Bit 1 forces the re-run to recompose, and updateChangedFlags adapts the stored flags to
        // the new pass.
        GroupUi.inviteQrCode(content, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
