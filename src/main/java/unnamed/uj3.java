/*
 * Shared default arrangements: rows pack children at the start edge and columns at the top, with
 * no space between them.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement.Start for rows and Arrangement.Top for columns. */
public final class uj3 {
    private uj3() {}

    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical b = Arrangement.INSTANCE.getTop();
}
