/*
 * Runs a view's composable content with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The session a wrapped composition runs its content in: gives the view's content its composer. */
public final class Sessions {
    public void provide(AppServices view, Function2 content, Composer composer, int changed) {
        // changed & 14 keeps bits 1 to 3 of the flags; 0x1F becomes 14.
        content.invoke(composer, changed & 14);
    }
}
