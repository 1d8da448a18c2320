/*
 * Sets the flag state to true, then launches a ToggleCoroutine in the given scope that receives
 * the callback, both states and the flag, and returns UnitValue. The two kinds differ only in the
 * kind byte passed on to the coroutine.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class StateToggleAction implements ValueSupplier {
    public final byte kind;
    public final CoroutineScope scope;
    public final MutableState flag;
    public final Effect callback;
    public final MutableState first;
    public final MutableState second;

    public StateToggleAction(CoroutineScope scope, MutableState flag, Effect callback, MutableState first, MutableState second, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.flag = flag;
        this.callback = callback;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                // The flag is set synchronously before the launch, so anyone reading it sees true
                // even before the coroutine body runs. The coroutine also gets the flag, so it can
                // act on the same state.
                this.flag.setValue(true);
                CoroutineLauncher.launch(this.scope, null, new ToggleCoroutine(this.callback, this.first, this.second, this.flag, null, (byte) 0), 3);
                return UnitValue.INSTANCE;
            default:
                this.flag.setValue(true);
                CoroutineLauncher.launch(this.scope, null, new ToggleCoroutine(this.callback, this.first, this.second, this.flag, null, (byte) 1), 3);
                return UnitValue.INSTANCE;
        }
    }
}
