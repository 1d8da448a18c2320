/*
 * Replaces the alert settings held in a MutableState with a copy whose minutes value is this
 * action's number.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** A click that picks a number in the alert settings: how many quiet minutes raise the alert (0 is off). */
public final class IntStateAction implements Supplier {
    public final int value;
    public final MutableState state;
    public final byte kind;

    public IntStateAction(int value, MutableState state, byte kind) {
        this.value = value;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        AlertSettingsValues current = (AlertSettingsValues) state.getValue();
        // Reads the current value first and passes its strayMeters and helpEnabled back, so only
        // the minutes argument differs. The write notifies every reader of the state.
        state.setValue(current.copy(current.strayMeters, value, current.helpEnabled));
        return Unit.INSTANCE;
    }
}
