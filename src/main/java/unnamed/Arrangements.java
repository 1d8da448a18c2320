/*
 * Shares Compose's Arrangement.Start and Arrangement.Top under three names each. The names in each
 * group refer to one object, read when the class loads.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement.Start and Arrangement.Top. */
public final class Arrangements {
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal start = START;
    public static final Arrangement.Horizontal HORIZONTAL = START;
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical top = TOP;
    public static final Arrangement.Vertical VERTICAL = TOP;
}
