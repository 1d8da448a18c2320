/*
 * Moves the first-run step holder on by one on every click, whatever the kind; from step 1, a
 * click makes it 2.
 */
package unnamed;

import kotlin.Unit;

/**
 * A first-run button that moves on to the next step (the step holder counts 0 welcome, 1 name,
 * 2 permissions, 3 maps): 6 start, 3 name done, 4 permissions done, 5 permissions skipped.
 */
public final class StepLambda implements Callback {
    public final IntHolder step;
    public final byte kind;

    public StepLambda(IntHolder step, byte kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Reads then writes, so two calls move two steps; no upper bound is applied here.
        step.setIntValue(step.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
