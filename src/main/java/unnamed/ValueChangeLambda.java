/*
 * Every kind behaves the same way: invoke writes the new value into state and returns Unit, and
 * kind only tells the handlers apart.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Text field listeners that store what was typed in their state (kind 19: the group's preview
 * text, 11: a marker name, 12: a marker note, 24: a settings value).
 */
public final class ValueChangeLambda implements ComposableFunction1 {
    public final byte kind;
    public final MutableState state;

    public ValueChangeLambda(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // Readers of state see the change through the snapshot system and recompose.
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
