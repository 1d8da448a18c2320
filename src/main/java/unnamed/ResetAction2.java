/*
 * Callback with three behaviours over two MutableStates, picked by kind. Kind 0 passes state and
 * true to setShowOverlay and switches output to Page.MESSAGES; kind 1 clears output to null only
 * while state holds false; any other kind resets state to EmptySets.EMPTY and output to false.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ResetAction2 implements Callback {
    public final byte kind;
    public final MutableState state;
    public final MutableState output;

    public ResetAction2(MutableState state, MutableState output, byte kind) {
        this.kind = kind;
        this.state = state;
        this.output = output;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = UnitValue.INSTANCE;
        MutableState mutableState = this.output;
        MutableState overlayVisibility = this.state;
        switch (b) {
            case 0:
                GroupMapKt.setShowOverlay(overlayVisibility, true);
                mutableState.setValue(Page.MESSAGES);
                return unit;
            case 1:
                // Here state must hold a Boolean; a null value fails on unboxing.
                if (!((Boolean) overlayVisibility.getValue()).booleanValue()) {
                    mutableState.setValue(null);
                }
                return unit;
            default:
                overlayVisibility.setValue(EmptySets.EMPTY);
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
