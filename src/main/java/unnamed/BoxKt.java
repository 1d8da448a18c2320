/*
 * Forwards a row measure-policy lookup to foundation's RowKt, passing the arrangement, the
 * alignment, the composer and the changed mask through unchanged, so any caching and recomposition
 * behaviour are the library's own.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The Row measure policy (RowKt.rowMeasurePolicy), called under this name.
 */
public final class BoxKt {
    /**
     * Static helpers only, so the class is never instantiated.
     */
    private BoxKt() {
    }

    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
