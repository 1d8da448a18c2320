/*
 * On each frame of a ValueAnimator, advances the animation's tween to the animator's fraction and
 * rebuilds window insets for the view. Types in typeMask are blended between the start and end
 * insets; all other types are copied unchanged from the start insets. The builder class is picked
 * by SDK level. The start and end insets, the mask and the view are fixed at construction; only
 * the tween's progress changes between calls. The result is dispatched to the view together with
 * this animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;

public final class InsetsAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
  public final AnimationHolder animation;
  public final WindowInsetsWrapper startInsets;
  public final WindowInsetsWrapper endInsets;
  public final int typeMask;
  public final View view;

  public InsetsAnimationUpdater(
      AnimationHolder animationHolder,
      WindowInsetsWrapper windowInsetsCompat,
      WindowInsetsWrapper windowInsetsCompat2,
      int typeMask,
      View view) {
    this.animation = animationHolder;
    this.startInsets = windowInsetsCompat;
    this.endInsets = windowInsetsCompat2;
    this.typeMask = typeMask;
    this.view = view;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    float animatedFraction = valueAnimator.getAnimatedFraction();
    AnimationHolder animationHolder = animation;
    // Progress must be set before the interpolated value is read, because that value is derived
    // from it.
    animationHolder.tween.setProgress(animatedFraction);
    float interpolatedProgress = animationHolder.tween.getInterpolatedProgress();
    PathInterpolator pathInterpolator = InsetsAnimations.INTERPOLATOR;
    int i = Build.VERSION.SDK_INT;
    WindowInsetsWrapper windowInsetsCompat = startInsets;
    // Picks the builder for the highest matching level: 36 and up, 35, 34, 31 to 33, 30, and the
    // base builder below 30; e.g. SDK 33 gets InsetsBuilder31. Each builder starts from the start
    // insets.
    InsetsBuilder builder =
        i >= 36
            ? new InsetsBuilder36(windowInsetsCompat)
            : i >= 35
                ? new InsetsBuilder35(windowInsetsCompat)
                : i >= 34
                    ? new InsetsBuilder34(windowInsetsCompat)
                    : i >= 31
                        ? new InsetsBuilder31(windowInsetsCompat)
                        : i >= 30
                            ? new InsetsBuilder30(windowInsetsCompat)
                            : new InsetsBuilder(windowInsetsCompat);
    // Animated types move from the end insets toward the start insets
    for (int i2 = 1; i2 <= 512; i2 <<= 1) {
      // i2 walks the single bits 1, 2, 4 up to 512, ten type flags in all, and each bit is set in
      // the builder on its own.
      int i3 = typeMask;
      WindowInsetsHelper windowInsetsHelper = windowInsetsCompat.impl;
      if ((i2 & i3) == 0) {
        // Types outside the mask keep their start value.
        builder.set(i2, windowInsetsHelper.getInsets(i2));
      } else {
        Insets2 insets = windowInsetsHelper.getInsets(i2);
        Insets2 insets2 = endInsets.impl.getInsets(i2);
        // Each side's amount is (start − end) × (1 − progress) plus 0.5, truncated toward zero.
        // For example, start left 100, end left 40 and progress 0.25 give 60 × 0.75 + 0.5 = 45.5,
        // which truncates to 45. Because truncation goes toward zero, a negative product such as
        // −45.2 gives −44.7 and then −44.
        builder.set(
            i2,
            WindowInsetsWrapper.subtractInsets(
                insets,
                (int)
                        ((
                                    (
                                            insets.left
                                        - insets2.left)
                                * (1.0f
                                    - interpolatedProgress))
                            + 0.5d),
                (int)
                        ((
                                    (
                                            insets.top - insets2.top)
                                * (1.0f
                                    - interpolatedProgress))
                            + 0.5d),
                (int)
                        ((
                                    (
                                            insets.right - insets2.right)
                                * (1.0f
                                    - interpolatedProgress))
                            + 0.5d),
                (int)
                        ((
                                    (
                                            insets.bottom - insets2.bottom)
                                * (1.0f
                                    - interpolatedProgress))
                            + 0.5d)));
      }
    }
    // The built insets go to the view together with a one-element list holding this animation.
    InsetsAnimations.applyInsets(
        view, builder.build(), Collections.singletonList(animationHolder));
  }
}
