package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

/** Ends an insets animation: tells the callbacks of the view and its children (Impl21's dispatchOnEnd). */
public final class AnimatorCallback extends AnimatorListenerAdapter {
    public final Object animation;
    public final View view;
    public final byte kind;

    public AnimatorCallback(Object animation, View view, byte kind) {
        this.animation = animation;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        dispatchEnd(view);
    }

    private void dispatchEnd(View v) {
        AnimationCallback callback = AnimationCompat.getListener(v);
        if (callback != null) {
            callback.onEnd(animation);
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchEnd(group.getChildAt(i));
            }
        }
    }
}
