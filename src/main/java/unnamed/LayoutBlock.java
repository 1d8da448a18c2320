/*
 * Hands the scope it receives to the wrapped draw callback and returns Unit whatever that callback
 * returns. This lets it fit where a Function1 returning Unit is required.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 15: a draw block run against the scope it is given (the recorded outline's draw). */
public final class LayoutBlock implements Function1<Object, Unit> {
    public final AnimationState draw;
    public final byte kind;

    public LayoutBlock(AnimationState draw, byte kind) {
        this.draw = draw;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object scope) {
        draw.invoke(scope);
        return Unit.INSTANCE;
    }
}
