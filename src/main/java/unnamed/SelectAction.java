/*
 * A no-argument callback that writes its colour string into the shared colour state each time it
 * is invoked. The write goes through MutableState, so readers of the state recompose, and repeated
 * taps write the same value again.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** A colour swatch's tap: the tracker form's colour becomes this swatch's. */
public final class SelectAction implements Supplier {
    public final String color;
    public final MutableState colorState;
    public final byte kind;

    public SelectAction(String color, MutableState colorState, byte kind) {
        this.color = color;
        this.colorState = colorState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        colorState.setValue(color);
        return Unit.INSTANCE;
    }
}
