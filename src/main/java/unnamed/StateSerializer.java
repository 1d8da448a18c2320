/*
 * The save function of a saver: it returns the value unchanged and ignores both the scope argument
 * and kind.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The save half of a state saver (LazyStateHolder.DEFAULT_SERIALIZER, kind 1): hands the value to
 * the saver scope as it is; ComposableLambda kind 16 restores it.
 */
public final class StateSerializer implements Function2<Object, Object, Object> {
    public final byte kind;

    public StateSerializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        return value;
    }
}
