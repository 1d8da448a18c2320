/*
 * A coroutine body that delegates all its work. Each invoke builds a new CoroutineTask of kind 17
 * from the stored context and view model, runs it with the scope and continuation passed in, and
 * returns whatever that task returns.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The rally line's Change on the Radios tab, launched by MultiActionCoroutine kind 20 with the screen's
 * context and view model (kind 17): the rally point is cleared and the outcome shown as a toast, as
 * CoroutineTask kind 17 does it.
 */
public final class MapSuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final MapViewModel viewModel;
    public final byte kind;

    public MapSuspendLambda(Context context, MapViewModel viewModel, Continuation continuation, byte kind) {
        this.context = context;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new CoroutineTask(context, viewModel, null, (byte) 17).invoke(scope, continuation);
    }
}
