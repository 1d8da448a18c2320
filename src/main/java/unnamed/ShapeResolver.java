/*
 * Resolves a material3 shape token against the current theme for Java callers.
 */
package unnamed;

import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

/** The shape a ShapeKeyTokens names in the current MaterialTheme (material3's ShapeKeyTokens.value). */
public final class ShapeResolver {
    public static Shape resolve(ShapeKeyTokens token, Composer composer) {
        // Passes 0 as the changed flags to the composable getter, so it is read each time.
        return ShapesKt.getValue(token, composer, 0);
    }

    private ShapeResolver() {
    }
}
