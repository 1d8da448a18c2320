/*
 * Writes the captured int into the first field of the AlertSettingsValues held in target, keeping
 * quietMinutes and helpEnabled as they were.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** A radio row's click: stores its value as the chosen interval, the stray distance of the alert settings it edits. */
public final class RadioClick implements Action {
    public final int value;
    public final MutableState target;
    public final byte kind;

    public RadioClick(int value, MutableState target, byte kind) {
        this.value = value;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // target must hold a non-null AlertSettingsValues. Example: value 200 over (100, 30, true)
        // stores (200, 30, true).
        AlertSettingsValues current = (AlertSettingsValues) target.getValue();
        target.setValue(current.copy(value, current.quietMinutes, current.helpEnabled));
        return Unit.INSTANCE;
    }
}
