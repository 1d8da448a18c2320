/*
 * Replays one IconMessage call with the icon, text and flags captured when this object was built.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of ComposeScreens.IconMessage (tag 25): runs it again with the same flags. */
public final class RestartLambdas implements Function2<Composer, Integer, Unit> {
    public final byte tag;
    public final int changed;
    public final ImageVector icon;
    public final String text;

    public RestartLambdas(byte tag, int changed, ImageVector icon, String text) {
        this.tag = tag;
        this.changed = changed;
        this.icon = icon;
        this.text = text;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Bit 0 of the stored flags is set before updateChangedFlags, so changed 0 goes on as 1,
        // while the icon and text are the same as in the first call.
        ComposeScreens.IconMessage(icon, text, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
