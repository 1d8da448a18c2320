/*
 * Picks its behaviour by kind when invoked: kind 5 runs the fourth capture as a Function0, kind 6
 * writes two MutableStates, and any other kind throws. The captures are untyped, so each kind's
 * casts decide what its constructor arguments must be.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Map screen click handlers capturing four values. 5 retries a dropped pin's lookup through the
 * screen's retry callback; 6 dismisses a picked place: no profile is selected any more and the
 * dismissed place is recorded.
 */
public final class QuadLambda implements NoArgFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public QuadLambda(Object first, Object second, Object third, Object fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                ((Function0) fourth).invoke();
                return Unit.INSTANCE;
            // Kind 6 needs second and third to be MutableStates; second is cleared before first is
            // stored in third.
            case 6:
                ((MutableState) second).setValue(null);
                ((MutableState) third).setValue(first);
                return Unit.INSTANCE;
            default:
                // An unknown kind fails loudly rather than doing nothing.
                throw new IllegalStateException("QuadLambda kind " + kind);
        }
    }
}
