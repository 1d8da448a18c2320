/*
 * Writes a new settings object into state when the switch changes. The first two values are copied
 * from the current object and only the third is replaced.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** The alert settings' Help switch (kind 29): the draft settings take the new value. */
public final class Foe implements ClickHandler {
    public final MutableState state;
    public final byte kind;

    public Foe(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        AlertSettingsValues settings = (AlertSettingsValues) state.getValue();
        // Boolean.TRUE.equals turns null or any non-Boolean argument into false. A new object is
        // stored and the old one is left as it was.
        state.setValue(new AlertSettingsValues(settings.strayMeters, settings.quietMinutes, Boolean.TRUE.equals(checked)));
        return Unit.INSTANCE;
    }
}
