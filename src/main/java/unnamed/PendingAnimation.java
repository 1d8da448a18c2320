package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/** Starts an insets animation on the next frame: tells the callbacks it starts, then runs the animator. */
public final class PendingAnimation implements Runnable {
    public final View view;
    public final Object animation;
    public final Object bounds;
    public final ValueAnimator animator;

    public PendingAnimation(View view, Object animation, Object bounds, ValueAnimator animator) {
        this.view = view;
        this.animation = animation;
        this.bounds = bounds;
        this.animator = animator;
    }

    @Override
    public void run() {
        dispatchStart(view);
        animator.start();
    }

    private void dispatchStart(View v) {
        AnimationCallback callback = AnimationCompat.getListener(v);
        if (callback != null) {
            callback.onStart(animation, bounds);
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchStart(group.getChildAt(i));
            }
        }
    }
}
