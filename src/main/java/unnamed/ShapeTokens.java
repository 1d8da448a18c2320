/*
 * Looks up a shape token in the current theme's shapes from a composable context.
 */
package unnamed;

import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

/** A shape token's value in the current MaterialTheme.shapes. */
public final class ShapeTokens {
    private ShapeTokens() {}

    public static Shape fromToken(ShapeKeyTokens token, Composer composer) {
        // Needs the active composer; the 0 is the changed-flag argument.
        return ShapesKt.getValue(token, composer, 0);
    }
}
