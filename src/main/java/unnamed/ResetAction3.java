/*
 * A Supplier that, on invoke or run, sets its ProgressTarget to 0 and returns Unit. Both values of
 * the kind byte lead to that same update, so kind changes nothing that the caller can observe.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

public final class ResetAction3 implements Supplier {

    @Override
    public final Object invoke() {
        return run();
    }

    @Override
    public final Object run() {
        final byte kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        switch (kind) {
            default: {
                this.target.update(0.0f);
                return unit;
            }
            case 0: {
                final List quickMessages = ConversationScreens.QuickMessages;
                this.target.update(0.0f);
                return unit;
            }
        }
    }

    public ResetAction3(final ProgressTarget target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final byte kind;
    public final ProgressTarget target;
}
