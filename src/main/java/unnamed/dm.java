/*
 * Gives Java callers two Box entry points: a Box with a modifier and no children, and the measure
 * policy a Box uses for a given alignment and min-constraint flag.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** BoxKt: the content-less Box and the Box measure policy. */
public final class dm {
    private dm() {}

    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints) {
        // The library may return a cached policy for common alignments, so callers should not
        // expect a new instance on each call.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
