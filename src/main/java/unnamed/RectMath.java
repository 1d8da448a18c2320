/*
 * Holds integer edges and builds them from a Compose Rect so the result always covers the whole
 * float rectangle.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

/** A rectangle rounded outwards to whole pixels. */
public final class RectMath {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public RectMath(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Left and top are floored and right and bottom ceiled, so 1.2..3.5 becomes 1..4 and never
     * shrinks inward.
     */
    public static RectMath roundOut(Rect rect) {
        return new RectMath((int) Math.floor(rect.getLeft()), (int) Math.floor(rect.getTop()),
                (int) Math.ceil(rect.getRight()), (int) Math.ceil(rect.getBottom()));
    }
}
