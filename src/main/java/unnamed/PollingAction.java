/*
 * A Supplier that checks a FloatValue against a threshold and may run a wrapped action; the
 * variant decides the test and when the value is reset to zero. Both get and invoke return Unit.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

public final class PollingAction implements Supplier {
    // Selects which of the bodies below get runs.
    public final byte variant;
    public final Supplier action;
    public final float threshold;
    public final FloatValue state;

    public PollingAction(float f, Supplier supplier, FloatValue floatValue, byte b) {
        this.variant = b;
        this.threshold = f;
        this.action = supplier;
        this.state = floatValue;
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        FloatValue floatValue = this.state;
        Supplier supplier = this.action;
        float f = this.threshold;
        switch (this.variant) {
            case 0:
                List list = ConversationScreens.QuickMessages;
                // Variant 0 runs the action when the value is at least the threshold, then resets
                // to zero either way. With threshold 0.5, a value of 0.5 runs it and 0.4 does not.
                if (floatValue.getFloat() >= f) {
                    supplier.get();
                }
                floatValue.setFloat(0.0f);
                return unit;
            default:
                // Other variants compare the magnitude strictly and reset only when the action
                // does not run. With threshold 0.5, a value of -0.6 runs the action and is kept,
                // while 0.5 is reset without running it.
                if (Math.abs(floatValue.getFloat()) > f) {
                    supplier.get();
                } else {
                    floatValue.setFloat(0.0f);
                }
                return unit;
        }
    }
}
