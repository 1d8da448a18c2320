package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A (Composer, changed) body used where a slot with a scope is taken (a button's row content): the scope is not used. */
public final class ScopedSlot implements Function3 {
    private final Function2 body;

    public ScopedSlot(Function2 body) {
        this.body = body;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return body.invoke(composer, changed);
    }
}
