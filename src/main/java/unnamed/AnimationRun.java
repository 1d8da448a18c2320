/*
 * Holds the state of one running animation: the converter, the target value, a start delay and a
 * completion callback, plus mutable state holders for the current value and for a running flag.
 * The constructor seeds the value holder from the initial value and marks the run active. cancel
 * clears that flag and then runs the callback.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.MutableState;

public final class AnimationRun {
    public final TwoWayConverter typeConverter;
    public final Object targetValue;
    public final long delayNanos;
    public final Supplier onFinished;
    public final MutableState valueState;
    // The same state under the name the frame lambdas (AnimationStep) read it by.
    public final MutableState value;
    public AnimationVector animationSpec;
    public long startTime;
    public long lastFrameTime;
    public final MutableState isRunning;

    public AnimationRun(Object obj, TwoWayConverter typeConverter, AnimationVector animationSpec, long j, Object obj2, long j2, Supplier onFinished) {
        this.typeConverter = typeConverter;
        this.targetValue = obj2;
        this.delayNanos = j2;
        this.onFinished = onFinished;
        this.valueState = Memo.create(obj);
        this.value = this.valueState;
        // The given vector is kept only as returned by SpecUtils.wrap, not as passed in.
        this.animationSpec = SpecUtils.wrap(animationSpec);
        this.startTime = j;
        // Starts at Long.MIN_VALUE, below any real nanosecond timestamp, rather than at startTime.
        this.lastFrameTime = Long.MIN_VALUE;
        this.isRunning = Memo.create(Boolean.TRUE);
    }

    public final void cancel() {
        this.isRunning.setValue(Boolean.FALSE);
        // The callback runs after the flag is cleared, so it sees the run as stopped. Its return
        // value is discarded.
        this.onFinished.get();
    }
}
