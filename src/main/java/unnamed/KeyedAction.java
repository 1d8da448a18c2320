package unnamed;

import androidx.compose.runtime.State;

/** Reads the state it holds. */
public final class KeyedAction implements Action {
    public final State state;
    public final byte kind;

    public KeyedAction(State state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
