/*
 * Runs the stored callback only if the sheet state reports it is not visible when this handler is
 * invoked, and returns Unit in every case.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.material3.SheetState;

public final class CallbackContinuation implements UnaryFunction {
    public final byte mode;
    public final SheetState owner;
    public final NoArgFunction callback;

    public CallbackContinuation(SheetState state, NoArgFunction function, byte mode) {
        this.mode = mode;
        this.owner = state;
        this.callback = function;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        NoArgFunction function = this.callback;
        SheetState owner = this.owner;
        Throwable t = (Throwable) obj;
        switch (mode) {
            case 0 -> {
                // Visibility is read at invocation time, not at construction, so a sheet that
                // became visible again in the meantime suppresses the callback.
                if (!owner.isVisible()) {
                    function.invoke();
                }

                return unit;
            }
            default -> {
                if (!owner.isVisible()) {
                    function.invoke();
                }

                return unit;
            }
        }
    }
}
