/*
 * Runs SheetState.expand as a suspend call: invoke ignores its scope, passes its second argument
 * as the continuation and returns expand's result, which is COROUTINE_SUSPENDED while the
 * expansion is still running. The constructor keeps only the state.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Expands a sheet, launched from its expand semantics action (kind 11, the only kind built). */
public final class SheetLambda implements Function2<Object, Object, Object> {
    private final SheetState state;

    public SheetLambda(SheetState state, Continuation continuation, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return state.expand((Continuation) continuation);
    }
}
