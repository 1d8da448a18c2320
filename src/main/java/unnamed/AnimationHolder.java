package unnamed;

/** androidx.core's WindowInsetsAnimationCompat as the animation updater sees it: its animation (tween). */
public class AnimationHolder {
    public final InsetsAnimationBase tween;

    public AnimationHolder(InsetsAnimationBase tween) {
        this.tween = tween;
    }
}
