package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A map screen action launched with the screen's context and view model. Only kind 17 is named
 * (by MultiActionCoroutine's kind 20, which nothing builds); it has no work of its own.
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
        return Unit.INSTANCE;
    }
}
