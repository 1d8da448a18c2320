/*
 * Makes four rulers once per instance, and each getter returns the same object on every call. This
 * matters because a value provided through a ruler can only be read back with that same ruler
 * object.
 */
package unnamed;

import androidx.compose.ui.layout.HorizontalRuler;
import androidx.compose.ui.layout.VerticalRuler;

/** The rulers of a rectangle's four sides (an inset's edges): vertical left and right, horizontal top and bottom. */
public final class LayoutRuler {
    private final VerticalRuler left = new VerticalRuler();
    private final HorizontalRuler top = new HorizontalRuler();
    private final VerticalRuler right = new VerticalRuler();
    private final HorizontalRuler bottom = new HorizontalRuler();

    public VerticalRuler left() {
        return left;
    }

    public HorizontalRuler top() {
        return top;
    }

    public VerticalRuler right() {
        return right;
    }

    public HorizontalRuler bottom() {
        return bottom;
    }
}
