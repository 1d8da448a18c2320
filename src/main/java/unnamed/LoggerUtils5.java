/*
 * invoke clears the denied flag before starting the scan action, so a denial shown from an earlier
 * attempt disappears as soon as a new scan begins.
 */
package unnamed;

import kotlin.Unit;

/** The scan screen's Look button: starts a scan (its timeout ends it through the scan's reset). */
public final class LoggerUtils5 implements NoArgLambda {
    public final ToggleState scanState;
    public final byte kind;

    public LoggerUtils5(ToggleState scanState, byte kind) {
        this.scanState = scanState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        scanState.permissionDenied.setValue(Boolean.FALSE);
        scanState.action.start();
        return Unit.INSTANCE;
    }
}
