/*
 * A coroutine body, typed as Function2 of scope and continuation, that moves the value of a State
 * to target.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Launched work that moves a value to target (kind 0): an Animatable snaps to it, a plain state
 * is set.
 */
public final class Animation implements Function2<Object, Continuation, Object> {
    public final State state;
    public final float target;
    public final byte kind;

    public Animation(State state, float target, Continuation completion, byte kind) {
        this.state = state;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Continuation continuation) {
        // The holder is read when the work runs, not when it is constructed, so it reflects the
        // state at that moment.
        Object holder = state.getValue();
        if (holder instanceof Animatable) {
            // snapTo stops any animation running on that Animatable and may suspend. Its return
            // value, possibly COROUTINE_SUSPENDED, is passed up unchanged.
            return ((Animatable) holder).snapTo(target, continuation);
        }
        // If the value is not an Animatable and the state is not mutable, nothing changes and Unit
        // is returned.
        if (state instanceof MutableState) {
            ((MutableState) state).setValue(target);
        }
        return Unit.INSTANCE;
    }
}
