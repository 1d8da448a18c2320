/*
 * Builds a deferred action that, when run, writes three captured animation specs into a shared
 * holder and returns Kotlin's Unit. The holder is not changed until invoke or apply is called.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import kotlin.Unit;

public final class StateApplier implements Supplier {

    /**
     * Picks the switch branch in apply: 0 takes the first case and any other value takes the
     * default.
     */
    public final byte kind;
    public final StateHolder target;
    public final AnimationSpec firstValue;
    public final AnimationSpec secondValue;
    public final AnimationSpec thirdValue;

    // Both kinds copy the three specs into the target holder.
    @Override
    public final Object invoke() {
        // Delegates so that either entry point has the same effect on the holder.
        return apply();
    }

    @Override
    public final Object apply() {
        // Each run overwrites all three holder fields with the captured specs, so running it twice
        // leaves the same state.
        switch (this.kind) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                StateHolder stateHolder = target;
                AnimationSpec first = firstValue;
                stateHolder.firstValue = first;
                AnimationSpec second = secondValue;
                stateHolder.secondValue = second;
                AnimationSpec third = thirdValue;
                stateHolder.thirdValue = third;
                return unit;
            }
            default: {
                Unit unit = Unit.INSTANCE;
                StateHolder stateHolder = target;
                AnimationSpec first = firstValue;
                stateHolder.firstValue = first;
                AnimationSpec second = secondValue;
                stateHolder.secondValue = second;
                AnimationSpec third = thirdValue;
                stateHolder.thirdValue = third;
                return unit;
            }
        }
    }

    /**
     * Takes kind as the last argument and only stores the references given.
     */
    public StateApplier(StateHolder stateHolder, AnimationSpec firstValue, AnimationSpec secondValue, AnimationSpec thirdValue, byte kind) {
        this.kind = kind;
        this.target = stateHolder;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }
}
