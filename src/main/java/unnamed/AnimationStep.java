/*
 * Holds one of five steps, picked by kind, over two untyped operands and a float limit. Kind 0
 * draws content and then a bitmap shifted by limit and turned 45 degrees. Kind 1 registers a
 * CompassListener for a disposable effect, and kind 2 clamps an animation value and scrolls by the
 * difference. Kind 3 places a placeable at an animated or fixed x, and any other kind moves
 * ZeroAnimator's value one frame toward ZERO and reports the change. Each branch casts source,
 * target and the argument to its own types, so a step built with the wrong kind fails with
 * ClassCastException.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import kotlin.jvm.internal.Ref.FloatRef;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.internal.Ref.BooleanRef;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import androidx.compose.runtime.DisposableEffectScope;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import androidx.compose.runtime.MutableState;

public final class AnimationStep implements ClickHandler {
    public final Object source;
    public final Object target;
    /**
     * Used differently per branch: x shift in 0, passed to CompassListener in 1, clamp bound in 2,
     * fallback x in 3 and time divisor in the default.
     */
    public final float limit;
    public final byte kind;

    public AnimationStep(Placeable.PlacementScope source, Locator target, float limit) {
        this.kind = (byte) 3;
        this.source = source;
        this.target = target;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        float limit = this.limit;
        Object target = this.target;
        Object source = this.source;
        switch (kind) {
            case 0:
                ImageBitmap constraints = (ImageBitmap) source;
                ColorFilter offset = (ColorFilter) target;
                DrawScope scope = (DrawScope) obj;
                ((ContentDrawScope) scope).drawContent();
                DrawContext flow = scope.getDrawContext();
                long previousSize = MeasurerTypesKt.size(flow);
                // The canvas is saved before the transform, and the finally block calls
                // MiscUtils.restore with the size read before the save, even when drawing throws.
                flow.getCanvas().save();
                try {
                    DrawTransform measurer = flow.getTransform();
                    measurer.translate(limit, 0.0f);
                    DrawingUtils.rotate(measurer, 45.0f, 0L);
                    DrawingUtils.draw(scope, constraints, offset);
                } finally {
                    MiscUtils.restore(flow, previousSize);
                }
                return unit;

            case 1:
                Context context = (Context) source;
                MutableState state = (MutableState) target;
                {
                    ((DisposableEffectScope) obj).getClass();

                    SensorManager manager = context.getSystemService(SensorManager.class);
                    Sensor sensor;
                    // Without a sensor manager the sensor stays null and no listener is
                    // registered, but a CleanupTask is still returned.
                    if (manager != null) {
                        sensor = manager.getDefaultSensor(11); // TYPE_ROTATION_VECTOR
                    } else {
                        sensor = null;
                    }
                    DoubleHolder firstBuffer = new DoubleHolder();
                    DoubleHolder secondBuffer = new DoubleHolder();
                    BooleanRef pendingFlag = new BooleanRef();
                    pendingFlag.element = true;
                    Holder2 counter = new Holder2();
                    counter.value = 2;
                    float[] rotationMatrix = new float[9];
                    float[] orientationAngles = new float[3];
                    // The buffers, the pending flag (starting true) and the counter (starting at
                    // 2) are handed only to this listener, together with limit and state.
                    CompassListener compassListener = new CompassListener(rotationMatrix, orientationAngles, this.limit,
                            pendingFlag, firstBuffer, secondBuffer, counter, state);
                    if (sensor != null) {
                        manager.registerListener(compassListener, sensor, 2);
                    }
                    return new CleanupTask(manager, compassListener, (byte) 1);
                }

            case 2:
                FloatRef accumulator = (FloatRef) source;
                Spring spring = (Spring) target;
                AnimationRun run = (AnimationRun) obj;
                {
                    float result = 0.0f;
                    // Clamps the run value toward limit: a positive limit caps from above, a
                    // negative one from below, and zero leaves result at 0. Example: limit 100 and
                    // value 130 give 100; limit -50 and value -80 give -50.
                    if (limit > 0.0f) {
                        result = ((Number) run.value.getValue()).floatValue();
                        if (result > limit) {
                            result = limit;
                        }
                    } else if (limit < 0.0f) {
                        result = ((Number) run.value.getValue()).floatValue();
                        if (result < limit) {
                            result = limit;
                        }
                    }

                    // delta is measured against the total already applied; for example,
                    // accumulator 40 and result 70 give delta 30.
                    float delta = result - accumulator.element;
                    float eased = ((ScrollScope) spring.easing).scrollBy(delta);
                    // The run is cancelled when the scroll consumed a different amount than asked
                    // or when clamping changed the value; with limit 0, any nonzero value cancels.
                    if (delta != eased || result != ((Number) run.value.getValue()).floatValue()) {
                        run.cancel();
                    }
                    // Adds the requested delta rather than the consumed amount, so the accumulator
                    // ends at result.
                    accumulator.element += delta;
                    return unit;
                }

            case 3:
                Placeable.PlacementScope bounds = (Placeable.PlacementScope) source;
                Locator locator = (Locator) target;
                Placeable placeable = (Placeable) obj;
                {
                    Animatable runner = locator.runner;
                    bounds.place(placeable,
                            runner != null ? (int) ((Number) runner.getValue()).floatValue() : (int) limit, 0, 0.0f);
                    return unit;
                }

            default:
                ZeroAnimator zero = (ZeroAnimator) source;
                ClickHandler listener = (ClickHandler) target;
                long longValue = (Long) obj;
                {
                    long startTime = zero.lastFrameNanos;
                    // Long.MIN_VALUE marks that no earlier frame exists; the first frame then uses
                    // itself as the start, giving zero elapsed time.
                    if (startTime == Long.MIN_VALUE) {
                        zero.lastFrameNanos = longValue;
                        startTime = longValue;
                    }
                    float value = zero.current;
                    AnimationVector1D velocity1 = new AnimationVector1D(value);
                    AnimationVector1D zeroVelocity = ZeroAnimator.ZERO;
                    // With limit 0 the play time is the animation's full duration, which jumps to
                    // its end. Otherwise the time since the last frame is divided by limit, so
                    // 16,000,000 ns with limit 2 gives 8,000,000.
                    long playTimeNanos = limit == 0.0f
                            ? zero.animation.getDurationNanos(new AnimationVector1D(value), zeroVelocity, zero.velocity)
                            : MathUtils.roundToLong((longValue - startTime) / limit);

                    // Each frame restarts the animation from the current value and the saved
                    // velocity toward ZeroAnimator.ZERO, so only this frame's elapsed time
                    // matters.
                    float newValue = ((AnimationVector1D) zero.animation.getValueFromNanos(playTimeNanos, velocity1, zeroVelocity, zero.velocity)).getValue();
                    zero.velocity = (AnimationVector1D) zero.animation.getVelocityFromNanos(playTimeNanos, velocity1, zeroVelocity, zero.velocity);
                    zero.lastFrameNanos = longValue;
                    // Reports how far the value moved this frame as current minus new; for
                    // example, 10 to 7 gives 3.
                    float delta = zero.current - newValue;
                    zero.current = newValue;
                    listener.invoke(delta);
                    return unit;
                }
        }
    }

    /**
     * Generic constructor: the caller sets kind and must pass source and target of the types that
     * branch casts them to.
     */
    public AnimationStep(float limit, Object source, Object target, byte kind) {
        this.kind = kind;
        this.limit = limit;
        this.source = source;
        this.target = target;
    }

    public AnimationStep(Object source, float limit, Object target, byte kind) {
        this.kind = kind;
        this.source = source;
        this.limit = limit;
        this.target = target;
    }
}
