/*
 * One click-handler class whose kind byte decides what invoke does to the shared MutableState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Button clicks on one state: kind 2 (the "Clear" button of a text field) empties the text; the
 * buttons (0 list action, 3 reset, 5 save, 22 the Radios tab's hand-out dialog's Cancel) flip the
 * flag that shows what they open; so do the settings' "Change" of the tracker alerts (28) and that
 * dialog's dismiss (29); 20, the return confirmation's Cancel, clears the tracker it asks about.
 */
public final class StateResetLambda implements ComposableFunction0, Thunk, Supplier {
    public final byte kind;
    public final MutableState state;

    public StateResetLambda(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        if (kind == 2) {
            state.setValue("");
        } else if (kind == 20) {
            state.setValue(null);
        } else {
            // Every kind other than 2 and 20 toggles. A null or non-Boolean value counts as false,
            // so the first click on an unset flag sets it to true.
            state.setValue(!Boolean.TRUE.equals(state.getValue()));
        }
        return Unit.INSTANCE;
    }
}
