/*
 * A coroutine block that delivers a Route to a Callback2 when the launched work runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Launched work (kind 12): hands the text to its callback on the launching scope. */
public final class TextTask implements Function2<Object, Continuation, Object> {
    public final Callback2 callback;
    public final Route text;
    public final byte kind;

    public TextTask(Callback2 callback, Route text, Continuation completion, byte kind) {
        this.callback = callback;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Continuation continuation) {
        // The block never suspends. The callback runs on the launching scope's dispatcher, and the
        // block always returns Unit.
        callback.onText(text);
        return Unit.INSTANCE;
    }
}
