/*
 * Holds the fixed description of one insets animation plus its current raw fraction. It returns
 * the fraction through the interpolator when one was supplied.
 */
package unnamed;

import android.view.animation.Interpolator;

/** androidx.core's WindowInsetsAnimationCompat.Impl: the types animated, progress, interpolator, duration and alpha. */
public class InsetsAnimationBase {
    private final int typeMask;
    private final Interpolator interpolator;
    private final long durationMillis;
    /**
     * Starts at 0 until setFraction or setProgress writes it.
     */
    private float fraction;
    /**
     * Always 1.0, because nothing in this class can change it.
     */
    private final float alpha = 1.0f;

    public InsetsAnimationBase(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public int getTypeMask() {
        return typeMask;
    }

    public float getAlpha() {
        return alpha;
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public float getInterpolatedFraction() {
        // A null interpolator means linear progress, so the raw fraction is returned. With an
        // AccelerateInterpolator of factor 1, a fraction of 0.5 gives 0.25.
        return interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
    }

    /** setFraction, as the animation updater calls it. */
    public void setProgress(float fraction) {
        setFraction(fraction);
    }

    /** getInterpolatedFraction, as the animation updater calls it. */
    public float getInterpolatedProgress() {
        return getInterpolatedFraction();
    }
}
