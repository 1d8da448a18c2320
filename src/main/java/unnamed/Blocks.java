/*
 * Draws an empty Box with the given modifier, passing the change mask through, so Java code can
 * place an element with no content.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** foundation's content-less Box(modifier), lowered. */
public final class Blocks {
    private Blocks() {}

    public static void Block(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
