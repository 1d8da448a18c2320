/*
 * Holds one animation step's type, optional interpolator and duration, plus a mutable raw progress
 * that getInterpolatedProgress maps through the interpolator.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class Tween {
   public float progress;
   public final Interpolator interpolator;
   public final long duration;
   public final int type;

   /**
    * Fixed at 1.0 here; subclasses may override it.
    */
   public float getWeight() {
      return 1.0F;
   }

   public Tween(int type, Interpolator interpolator, long duration) {
      super();
      this.type = type;
      this.interpolator = interpolator;
      this.duration = duration;
   }

   public long getDuration() {
      return this.duration;
   }

   /**
    * Without an interpolator the raw progress is returned unchanged, so progress 0.5 stays 0.5.
    */
   public float getInterpolatedProgress() {
      float t = this.progress;
      TimeInterpolator timeInterpolator = this.interpolator;
      if (timeInterpolator != null) {
         t = timeInterpolator.getInterpolation(t);
      }

      return t;
   }

   public int getType() {
      return this.type;
   }

   public void setProgress(float progress) {
      this.progress = progress;
   }
}
