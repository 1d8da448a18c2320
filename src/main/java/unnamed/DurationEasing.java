/*
 * Animates a float from a start value to a target over a fixed duration, shaping progress with a
 * CurveFunction. Time is in nanoseconds from a start of zero and is clamped to the duration, so
 * times before the start or after the end hold at the endpoints.
 */
package unnamed;

public final class DurationEasing implements ValueCurve {
    public final CurveFunction curve;
    public final long durationNanos;
    public final int durationMillis;
    public final long startTimeNanos = 0;

    public DurationEasing(int i, CurveFunction curveFunction) {
        this.durationMillis = i;
        this.curve = curveFunction;
        // Multiplying by a long literal keeps the product from overflowing int: 300 ms becomes
        // 300,000,000 ns.
        this.durationNanos = i * 1000000L;
    }

    @Override // unnamed.ValueCurve
    public final float velocityAt(long j, float f, float f2, float f3) {
        long j2 = j - this.startTimeNanos;
        if (j2 < 0) {
            j2 = 0;
        }
        long j3 = this.durationNanos;
        if (j2 > j3) {
            j2 = j3;
        }
        // At the very start there is no earlier sample, so the third argument is returned as the
        // initial velocity.
        if (j2 == 0) {
            return f3;
        }
        // difference over the last millisecond, scaled to units per second
        float previous = valueAt(j2 - 1000000, f, f2, f3);
        return (valueAt(j2, f, f2, f3) - previous) * 1000.0f;
    }

    @Override // unnamed.ValueCurve
    public final float valueAt(long j, float f, float f2, float f3) {
        float f4;
        long j2 = j - this.startTimeNanos;
        if (j2 < 0) {
            j2 = 0;
        }
        long j3 = this.durationNanos;
        long j4 = j2 > j3 ? j3 : j2;
        // A zero duration jumps straight to full progress instead of dividing zero by zero.
        // Otherwise 150 ms of a 300 ms run gives 0.5, and with a curve that returns its input
        // unchanged, going from 0 to 10 gives 5.
        if (this.durationMillis == 0) {
            f4 = 1.0f;
        } else {
            f4 = ((float) j4) / ((float) j3);
        }
        float ease = this.curve.ease(f4);
        return (f2 * ease) + ((1 - ease) * f);
    }

    @Override // unnamed.ValueCurve
    public final long timeToReach(float f, float f2, float f3) {
        return this.startTimeNanos + this.durationNanos;
    }
}
