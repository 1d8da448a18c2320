/*
 * Composes three slots in a fixed order: header, body, trailing. Each is invoked with the same
 * composer and with changed flags of 0 rather than the caller's.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;

/**
 * The toolbar a ComposableBlock renders (nothing in the app builds that block): its header, body and
 * trailing slots, in that order; the action is the block's own and is not run while composing.
 */
public final class ToolbarLayout {
    private ToolbarLayout() {
    }

    public static void render(ComposableLambda header, ComposableLambda body, ComposableLambda trailing,
                              Function0 action, State state, Composer composer, int changed) {
        // Reordering these calls changes the order in which the slots emit their UI.
        header.invoke(composer, 0);
        body.invoke(composer, 0);
        trailing.invoke(composer, 0);
    }
}
