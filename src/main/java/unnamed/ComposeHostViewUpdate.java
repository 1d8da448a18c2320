/*
 * Lets the runtime recompose one ComposeHostView's content. The view and its flags are stored at
 * creation, and invoke calls Content on them again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of ComposeHostView.Content: re-runs it with the same flags when its scope is invalidated. */
public final class ComposeHostViewUpdate implements Function2<Composer, Integer, Unit> {
    public final ComposeHostView view;
    public final int flags;

    public ComposeHostViewUpdate(ComposeHostView view, int flags, byte kind) {
        this.view = view;
        this.flags = flags;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The composer passed to invoke is used. updateChangedFlags adjusts the stored flags for
        // the restart.
        view.Content(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
