/*
 * Builds a spring spec from three arguments plus a mask that can replace each argument with
 * spring's own default. It also holds two shared dialog-label dispatchers.
 */
package unnamed;

import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.SpringSpec;

/** spring(dampingRatio, stiffness, visibilityThreshold) with a $default mask. */
public final class AnimationSpecKt {
    /**
     * The Radios tab's dialog buttons (ContentLambda2 kinds 22 and 21): the return confirmation's
     * "Return" and the tracker form's "Cancel".
     */
    public static final Callbacks CONFIRM_LABEL = new ActionDispatcher2((byte) 27);
    public static final Callbacks OPTIONAL_LABEL = new ActionDispatcher2((byte) 19);

    /**
     * Each mask bit replaces one argument: bit 1 sets dampingRatio to Spring.DampingRatioNoBouncy,
     * bit 2 sets stiffness to Spring.StiffnessMedium, and bit 4 sets the threshold to null. For
     * example, mask 5 keeps only the given stiffness.
     */
    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return androidx.compose.animation.core.AnimationSpecKt.spring((mask & 1) != 0 ? Spring.DampingRatioNoBouncy : dampingRatio,
                (mask & 2) != 0 ? Spring.StiffnessMedium : stiffness, (mask & 4) != 0 ? null : visibilityThreshold);
    }
}
