package unnamed;

import kotlin.Unit;

/** The AI helper sheet's Try again (kind 0): bumping the counter starts a new code request. */
public final class ConnectLambda implements Supplier {
    public final IntHolder attempt;
    public final byte kind;

    public ConnectLambda(IntHolder attempt, byte kind) {
        this.attempt = attempt;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        attempt.setIntValue(attempt.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
