/*
 * Adapts the two-argument Effect call to Callbacks. The composer passes through with cursor put
 * first, and the incoming changed flags are replaced by 0.
 */
package unnamed;

import kotlin.Unit;

/** The content EffectBlock type 0 composes (kind 2): the callback shown with the cursor state. */
public final class TimelineLambda implements Effect {
    public final CursorState cursor;
    public final Callbacks callback;
    public final byte kind;

    public TimelineLambda(CursorState cursor, Callbacks callback, byte kind) {
        this.cursor = cursor;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        callback.invoke(cursor, composer, 0);
        return Unit.INSTANCE;
    }
}
