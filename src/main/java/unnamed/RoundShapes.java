/*
 * Shares one circular Shape, read once when the class loads, so every caller gets the same
 * instance.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

/** CircleShape: corners rounded by half the size. */
public final class RoundShapes {
    private RoundShapes() {}

    public static final Shape FullRoundedShape = RoundedCornerShapeKt.getCircleShape();
}
