/*
 * A no-argument action that asks for an export with no track chosen.
 */
package unnamed;

import kotlin.Unit;

/** Export with no track chosen (null): the recent track and the waypoints. */
public final class ShareLambda implements Action {
    public final ClickHandler onExport;
    public final byte kind;

    public ShareLambda(ClickHandler onExport, byte kind) {
        this.onExport = onExport;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Always passes null, the no-track case, then returns Unit.
        onExport.invoke(null);
        return Unit.INSTANCE;
    }
}
