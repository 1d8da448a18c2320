/*
 * Action that drops a registration token from its ResultRegistry and then runs the finish action,
 * returning Unit. Mode 0 removes the token from pendingCallbacks and any other mode removes it
 * from activeCallbacks; in both cases the removal happens before onDone runs, so onDone already
 * sees the token gone.
 */
package unnamed;

import kotlin.Unit;

public final class PairedActionRunner implements Action {

    public final byte mode;
    public final ResultRegistry owner;
    public final RegistrationToken key;
    public final Action onDone;

    public PairedActionRunner(
            ResultRegistry result,
            RegistrationToken unregisterToken,
            Action onFinished,
            byte mode) {
        this.mode = mode;
        owner = result;
        key = unregisterToken;
        onDone = onFinished;
    }

    @Override
    public final Object invoke() {
        Unit unit = UnitValue.INSTANCE;
        Action onFinished = onDone;
        ResultRegistry result = owner;
        RegistrationToken unregisterToken = key;
        switch (mode) {
            case 0: {
                ResultRegistry instance = result;
                RegistrationToken token = unregisterToken;
                Action block = onFinished;
                instance.pendingCallbacks.remove(token);
                block.invoke();
                return unit;
            }
            // Every nonzero mode lands here.
            default: {
                ResultRegistry instance2 = result;
                RegistrationToken token2 = unregisterToken;
                Action block2 = onFinished;
                instance2.activeCallbacks.remove(token2);
                block2.invoke();
                return unit;
            }
        }
    }
}
