package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A selection menu action on a RouteTracker: 7 copies, 8 selects all, 9 ends the handle drag. */
public final class ActionRef implements Function0<Unit> {
    public final RouteTracker tracker;
    public final byte kind;

    public ActionRef(RouteTracker tracker, byte kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 7:
                tracker.copySelection();
                break;
            case 8:
                tracker.selectAll();
                break;
            default:
                tracker.finishDrag();
                break;
        }
        return Unit.INSTANCE;
    }
}
