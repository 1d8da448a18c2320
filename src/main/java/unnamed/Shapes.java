/*
 * Defines the rounded-corner shapes shared by the UI. FullRoundedShape uses a 50 percent corner on
 * every side, which turns any box into a pill or circle. The fixed-size shapes come from
 * roundedCorners, which applies one CornerSizeFloat to all four corners; rounded(float) is a plain
 * alias for it.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public abstract class Shapes {
    public static final Shape FullRoundedShape;
    public static final Shape CIRCLE = RoundedCornerShapeKt.getCircleShape();
    /** The tracker form's colour swatches: 6 dp corners. */
    public static final Shape rounded = roundedCorners(6.0f);
    /** The pin list's marker badge. */
    public static final Shape SMALL = roundedCorners(8.0f);
    /** The search results' kind badge. */
    public static final Shape defaultShape = roundedCorners(8.0f);

    static {
        CornerSize cornerSize = CornerSizeKt.CornerSize(50);
        FullRoundedShape = new RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
    }

    public static final Shape roundedCorners(float f) {
        CornerSizeFloat cornerSizeFloat = new CornerSizeFloat(f);
        return new RoundedCornerShape(cornerSizeFloat, cornerSizeFloat, cornerSizeFloat, cornerSizeFloat);
    }

    public static final Shape rounded(float f) {
        return roundedCorners(f);
    }
}
