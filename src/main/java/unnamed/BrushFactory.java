/*
 * Forwards Box measure-policy lookups and empty-Box emission to foundation's BoxKt under four
 * names. Both policy methods return the same result for the same arguments, and both Box methods
 * emit the same content-less Box.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box's measure policy (BoxKt.maybeCachedBoxMeasurePolicy) and the content-less Box. */
public final class BrushFactory {
    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * Has the same result as boxPolicy.
     */
    public static MeasurePolicy create(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * Draws nothing itself; it only emits an empty Box whose size comes from its modifier.
     */
    public static void draw(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /**
     * Does the same as draw.
     */
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
