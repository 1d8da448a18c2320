package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** A text field's listener (kind 6): what was typed becomes the state's value. */
public final class KeyCallback implements ClickHandler {
    public final MutableState state;
    public final byte kind;

    public KeyCallback(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        state.setValue(text);
        return Unit.INSTANCE;
    }
}
