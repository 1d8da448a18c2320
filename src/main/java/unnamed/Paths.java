/*
 * Static factory for Java callers that returns a new, empty Compose Path from the Android path
 * factory.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;

/** compose's Path() factory. */
public final class Paths {
    private Paths() {}

    public static Path create() {
        return AndroidPath_androidKt.Path();
    }
}
