/*
 * Always writes false, whatever the kind, so every instance hides its dialog or sheet, and
 * repeated clicks leave it false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** A dismiss click: clears the flag that shows a dialog or sheet (kinds 1 and 26). */
public final class StateFlagLambda implements ComposableFunction0 {
    public final byte kind;
    public final MutableState state;

    public StateFlagLambda(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
