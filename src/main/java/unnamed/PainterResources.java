/*
 * Loads a drawable's painter inside composition, passing 0 as the changed flags so Compose treats
 * the resource id as possibly changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** painterResource: the painter of a drawable resource. */
public final class PainterResources {
    private PainterResources() {}

    public static Painter load(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
