/*
 * Launched effect body that holds two values and a kind but does no work. Invoking it returns Unit
 * at once, so its coroutine completes immediately.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A launched effect block; kind 23 (the animated drag offset) has no work of its own here. */
public final class LaunchedBlock implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public LaunchedBlock(Object first, Object second, Continuation completion, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
