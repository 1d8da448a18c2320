/*
 * Delegates to animation-core's copy, so callers get a separate vector, not the argument itself,
 * and later writes to one leave the other unchanged.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVectorsKt;

/**
 * animation-core's AnimationVector copy: AnimationRun (a copy of AnimationScope) keeps its own copy
 * of the initial velocity vector.
 */
public final class SpecUtils {
    private SpecUtils() {
    }

    public static AnimationVector wrap(AnimationVector vector) {
        return AnimationVectorsKt.copy(vector);
    }
}
