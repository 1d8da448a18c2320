/*
 * At an offset that falls on a line break, upstream true gives the line ending there and false
 * gives the line starting there.
 */
package unnamed;

import android.text.Layout;
import androidx.compose.ui.text.android.LayoutCompat_androidKt;

/** Compose's line lookup that tells upstream from downstream at a line break. */
public final class LayoutLines {
    private LayoutLines() {
    }

    public static int lineForOffset(Layout layout, int offset, boolean upstream) {
        return LayoutCompat_androidKt.getLineForOffset(layout, offset, upstream);
    }
}
