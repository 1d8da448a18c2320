/*
 * Turns one MutableState and a kind number into a click action: a sets the state according to kind
 * and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * The radio screens' click handlers on one state (R8 name): 10 and 11 expand or collapse the
 * replies section, 12/14/17/18 open the tracker menu, the assign dialog or the alerts dialog, 13,
 * 15 and 19 close them, and 16 closes the forget confirmation by clearing the tracker it asks
 * about.
 */
public final class mi2 implements ym0 {
    public final MutableState state;
    public final int kind;

    public mi2(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        MutableState state = this.state;
        switch (kind) {
            case 10:
            case 11:
                // Any value other than TRUE, including null, counts as collapsed, so the first tap
                // on a null state sets it to TRUE.
                state.setValue(!Boolean.TRUE.equals(state.getValue()));
                break;
            case 12:
            case 14:
            case 17:
            case 18:
                state.setValue(Boolean.TRUE);
                break;
            case 16:
                // The state is set to null rather than FALSE, because this state holds a value
                // rather than a flag, and clearing it ends the confirmation.
                state.setValue(null);
                break;
            // Any kind that is not listed also falls through to here, so an unknown kind acts as a
            // close.
            default:
                // 13, 15, 19
                state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
