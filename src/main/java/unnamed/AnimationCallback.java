package unnamed;

import java.util.List;

/**
 * androidx.core's WindowInsetsAnimationCompat.Callback: told before, during and after an insets
 * animation; insets holds the insets it was last given.
 */
public abstract class AnimationCallback {
    public WindowInsetsWrapper insets;

    public void onPrepare(Object animation) {
    }

    public Object onStart(Object animation, Object bounds) {
        return bounds;
    }

    public abstract WindowInsetsWrapper onProgress(WindowInsetsWrapper insets, List runningAnimations);

    public void onEnd(Object animation) {
    }
}
