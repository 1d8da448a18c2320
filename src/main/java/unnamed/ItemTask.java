/*
 * Runs as a two-argument suspend lambda whose body never suspends: invoke builds a fresh copy
 * bound to the caller's continuation through create, then runs invokeSuspend on it at once, which
 * calls the handler with the item and both states and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The coroutine that hands one channel item to its ItemHandler (DataLoadCoroutine kind 0 launches one per item). */
public final class ItemTask extends SuspendLambdaBase implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object item;
    public final ItemHandler handler;
    public final MutableState first;
    public final MutableState second;
    public final byte kind;

    public ItemTask(Object item, ItemHandler handler, MutableState first, MutableState second, Continuation completion, byte kind) {
        super(2, completion);
        this.item = item;
        this.handler = handler;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // The value argument is not kept, so each copy carries only the captured item, handler,
        // states and kind.
        return new ItemTask(item, handler, first, second, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ItemTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result reaching the body is rethrown here, before the handler runs.
        ResultKt.throwOnFailure(result);
        handler.handle(item, first, second);
        return Unit.INSTANCE;
    }
}
