/*
 * Each instance captures one MutableState and a kind byte. invoke switches on the kind, writes
 * null, true, false, an empty string or the negated flag, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Click handlers that change one screen state; kind selects the change. Toggles flip a Boolean
 * flag (the settings and relay sections, the header and message icons), open/close set it, 17
 * dismisses the pending member removal and 22 puts the relay URL back to the default (blank).
 */
public final class StateActionLambda implements Action, ComposableFunction0 {
    public final byte kind;
    public final MutableState state;

    public StateActionLambda(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        switch (kind) {
            case 17:
                // Dismissing the "remove member?" dialog forgets who was about to be removed.
                state.setValue(null);
                break;
            // Kinds 18 and 19 set the flag outright, whatever its current value, so repeated
            // clicks are harmless.
            case 18:
                state.setValue(Boolean.TRUE);
                break;
            case 19:
                state.setValue(Boolean.FALSE);
                break;
            case 22:
                // A blank relay URL means the app's default relay.
                state.setValue("");
                break;
            default:
                // 13, 14, 20, 21, 23: show or hide what the flag controls.
                state.setValue(!Boolean.TRUE.equals(state.getValue()));
                break;
        }
        return Unit.INSTANCE;
    }
}
