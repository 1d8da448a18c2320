/*
 * Single-method contract for drawing an object through a composable lambda and Composer.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

public interface Renderer {
    void draw(Object obj, ComposableLambda layoutModifier, Composer composer, int flags);
}
