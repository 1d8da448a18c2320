/*
 * On a(), writes true into the MutableState for kinds 6 and 27 and false for every other kind, so
 * one class both opens and closes dialogs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** Opens (6: the drawing's note, 27) or closes (7, 8, 28) the dialog whose shown flag it holds. */
public final class StateAction implements ym0 {
    public final MutableState state;
    public final byte kind;

    public StateAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    /** ComposableBlock's toolbar action (kind 8, closing): acts on the toolbar's shown state. */
    public StateAction(BarConfig config, byte kind) {
        // The toolbar's state is read once here; if config.state is later replaced, this action
        // keeps the old one.
        this(config.state, kind);
    }

    @Override
    public Object a() {
        state.setValue(kind == 6 || kind == 27);
        return Unit.INSTANCE;
    }
}
