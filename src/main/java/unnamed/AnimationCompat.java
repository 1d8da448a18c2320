package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import com.cyletor.R;

/** androidx.core's WindowInsetsAnimationCompat.Impl21 helpers: the interpolators and the callback of a view. */
public final class AnimationCompat {
    public static final Interpolator imeInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final Interpolator imeHideInterpolator = new FastOutLinearInInterpolator();
    public static final Interpolator systemInterpolator = new DecelerateInterpolator(1.5f);
    public static final Interpolator systemHideInterpolator = new DecelerateInterpolator(1.5f);

    private AnimationCompat() {
    }

    /** The callback set on the view, if any. */
    public static AnimationCallback getListener(View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        return tag instanceof WindowInsetsAnimationListener ? ((WindowInsetsAnimationListener) tag).listener : null;
    }

    /** Tells the callbacks of the view and its children that the animation is about to start. */
    public static void dispatchPrepare(View view, Object animation, WindowInsetsWrapper insets, boolean stopDispatch) {
        AnimationCallback callback = getListener(view);
        if (callback != null) {
            callback.insets = insets;
            if (!stopDispatch) {
                callback.onPrepare(animation);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchPrepare(group.getChildAt(i), animation, insets, stopDispatch);
            }
        }
    }
}
