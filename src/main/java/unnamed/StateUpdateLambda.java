/*
 * Serves two callback shapes. invoke(value) stores any value as given, whatever the kind; invoke()
 * acts on kind for icon clicks.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Handlers that write one screen state. Kinds 5 to 8 are text field listeners (group name,
 * invite text, relay URL) storing what was typed; the others are icon clicks: 22 opens what the
 * flag shows (the layer menu), 23 hides it (the radio panel), and the rest flip their flag.
 */
public final class StateUpdateLambda implements ValueListener, ComposableFunction0 {
    public final byte kind;
    public final MutableState state;

    public StateUpdateLambda(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    /** The text field listeners: the typed value becomes the state. */
    @Override
    public final Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }

    /** The icon clicks. */
    @Override
    public final Object invoke() {
        MutableState state = this.state;
        switch (kind) {
            case 22:
                state.setValue(Boolean.TRUE);
                break;
            case 23:
                state.setValue(Boolean.FALSE);
                break;
            default:
                // A null or non-Boolean value counts as false, so the first toggle of an unset
                // flag sets it to true. Kinds 22 and 23 write fixed values, so repeating those
                // clicks never flips them back.
                state.setValue(!Boolean.TRUE.equals(state.getValue()));
                break;
        }
        return Unit.INSTANCE;
    }
}
