/*
 * Describes a float motion by its value, its velocity and the time it takes to finish. It turns
 * itself into an AnimationSpec by wrapping itself in Action and ignores the converter.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;

public interface ValueCurve extends AnimationFactory {
    @Override
    default AnimationSpec createSpec(ValueConverter converter) {
        return new Action(this);
    }

    float velocityAt(long time, float start, float end, float velocity);

    float valueAt(long time, float start, float end, float velocity);

    long timeToReach(float start, float end, float velocity);

    default float sampleValue(float start, float end, float velocity) {
        // Samples the value at the time the curve reports for reaching the end.
        long time = this.timeToReach(start, end, velocity);
        return this.valueAt(time, start, end, velocity);
    }
}
