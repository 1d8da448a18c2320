package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;
import java.util.List;

/** androidx.core's WindowInsetsAnimationCompat.Impl21 progress dispatch. */
public final class InsetsAnimations {
    public static final PathInterpolator INTERPOLATOR = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);

    private InsetsAnimations() {
    }

    /** Hands the animated insets to the callbacks of the view and its children. */
    public static void applyInsets(View view, WindowInsetsWrapper insets, List runningAnimations) {
        AnimationCallback callback = AnimationCompat.getListener(view);
        if (callback != null) {
            insets = callback.onProgress(insets, runningAnimations);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyInsets(group.getChildAt(i), insets, runningAnimations);
            }
        }
    }
}
