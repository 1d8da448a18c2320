/*
 * Holds Compose's rectangle shape in a static constant that Java callers can read.
 */
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** RectangleShape, the default shape of Modifier.background. */
public final class ContainerShape {
    public static final Shape DEFAULT = RectangleShapeKt.getRectangleShape();

    private ContainerShape() {
    }
}
