/*
 * Forwards to columnMeasurePolicy, which stacks children vertically by the given arrangement and
 * aligns each one horizontally. The composer and flags are passed through so the policy can be
 * remembered.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** ColumnKt.columnMeasurePolicy. */
public final class iw {
    private iw() {}

    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
