/*
 * Adapts a platform WindowInsetsAnimation to InsetsAnimationBase by forwarding each accessor and
 * setFraction to the wrapped object, so values always come from the live platform animation. The
 * base constructor receives 0, null and 0L, and the overridden accessors shown here do not read
 * them.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimationWrapper extends InsetsAnimationBase {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationWrapper(WindowInsetsAnimation windowInsetsAnimation) {
        super(0, null, 0L);
        this.animation = windowInsetsAnimation;
    }

    @Override // unnamed.InsetsAnimationBase
    public final float getAlpha() {
        return this.animation.getAlpha();
    }

    @Override // unnamed.InsetsAnimationBase
    public final long getDurationMillis() {
        return this.animation.getDurationMillis();
    }

    @Override // unnamed.InsetsAnimationBase
    public final float getInterpolatedFraction() {
        return this.animation.getInterpolatedFraction();
    }

    @Override // unnamed.InsetsAnimationBase
    public final int getTypeMask() {
        return this.animation.getTypeMask();
    }

    @Override // unnamed.InsetsAnimationBase
    public final void setFraction(float f) {
        // Writes through to the platform animation. getInterpolatedFraction then reports this
        // fraction after the animation's interpolator is applied.
        this.animation.setFraction(f);
    }
}
