package unnamed;

import kotlin.Unit;

/**
 * The node cards' static one-argument hooks (kinds 9 to 12: body, title, icon, subtitle), handed
 * to a card or its modifier element when the caller brings nothing of its own. Each accepts the
 * object it is called with and leaves it as it is.
 */
public final class KeyLambda implements AnimationState {
    public final byte kind;

    public KeyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object target) {
        return Unit.INSTANCE;
    }
}
