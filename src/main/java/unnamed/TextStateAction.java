/*
 * A no-argument callback that writes a fixed string into a Compose MutableState each time it runs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * A click that puts a text into a state: a quick message into the chat's draft (kind 0), or the
 * picked option into the choice's state (any other kind).
 */
public final class TextStateAction implements Supplier {
    public final String text;
    public final MutableState state;
    public final byte kind;

    public TextStateAction(String text, MutableState state, byte kind) {
        this.text = text;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Every run replaces the state's current value with text and returns Unit, so running it
        // twice leaves the same result as running it once.
        state.setValue(text);
        return Unit.INSTANCE;
    }
}
