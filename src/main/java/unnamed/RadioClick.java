package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** A radio row's click: stores its value as the chosen interval. */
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
        target.setValue(new IntervalSetting(value));
        return Unit.INSTANCE;
    }
}
