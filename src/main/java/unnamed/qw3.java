/*
 * Loads a drawable resource id as a Painter during composition. The changed word is always passed
 * as 0, so no argument is marked as known to be unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** painterResource: a drawable resource as a Painter. */
public final class qw3 {
    private qw3() {}

    public static Painter c(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
