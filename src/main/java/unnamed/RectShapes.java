/*
 * Exposes Compose's rectangle shape as one static field, read once when the class loads.
 */
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** RectangleShape. */
public final class RectShapes {
    private RectShapes() {}

    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();
}
