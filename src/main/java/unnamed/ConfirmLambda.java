package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A dialog's Save (kind 2): hands the chosen value to the callback, then clears the dialog's pending state. */
public final class ConfirmLambda implements Supplier {
    public final Function1 onConfirm;
    public final Object value;
    public final MutableState pending;
    public final byte kind;

    public ConfirmLambda(Function1 onConfirm, Object value, MutableState pending, byte kind) {
        this.onConfirm = onConfirm;
        this.value = value;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onConfirm.invoke(value);
        pending.setValue(null);
        return Unit.INSTANCE;
    }
}
