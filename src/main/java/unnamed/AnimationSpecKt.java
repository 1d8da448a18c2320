package unnamed;

import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.SpringSpec;

/** spring(dampingRatio, stiffness, visibilityThreshold) with a $default mask. */
public final class AnimationSpecKt {
    /** The key picker's buttons (content slots): save the choice, or go on without one. */
    public static final Labels.TextSlot CONFIRM_LABEL = new Labels.TextSlot("Save");
    public static final Labels.TextSlot OPTIONAL_LABEL = new Labels.TextSlot("Skip");

    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return androidx.compose.animation.core.AnimationSpecKt.spring((mask & 1) != 0 ? Spring.DampingRatioNoBouncy : dampingRatio,
                (mask & 2) != 0 ? Spring.StiffnessMedium : stiffness, (mask & 4) != 0 ? null : visibilityThreshold);
    }
}
