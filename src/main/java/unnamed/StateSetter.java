/*
 * A value-change handler that writes what it receives into one MutableState, trimming only for
 * kind 0.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * The tracker form's change handlers: the name (0, at most 20 characters), the sound (1) and the
 * replies (2), each written to its state.
 */
public final class StateSetter implements AnimationState {
    public final MutableState state;
    public final byte kind;

    public StateSetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            String name = (String) value;
            // Keeps at most 20 chars. A 25-character name is stored as its first 20, and shorter
            // names pass unchanged; a null value throws here.
            state.setValue(name.length() > 20 ? name.substring(0, 20) : name);
        } else {
            state.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
