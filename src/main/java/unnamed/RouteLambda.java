/*
 * Holds six values fixed at construction and is invoked as a ClickHandler with a scope; the kind
 * byte is kept alongside the other captured values.
 */
package unnamed;

import kotlin.Unit;

/** The cursor drawing of a text field: blink state, offsets, value, field state and colour. */
public final class RouteLambda implements ClickHandler {
    public final SyncManager sync;
    public final TextMapping mapping;
    public final Object value;
    public final Object fieldState;
    public final Object color;
    public final byte kind;

    public RouteLambda(SyncManager sync, TextMapping mapping, Object value, Object fieldState, Object color, byte kind) {
        this.sync = sync;
        this.mapping = mapping;
        this.value = value;
        this.fieldState = fieldState;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
