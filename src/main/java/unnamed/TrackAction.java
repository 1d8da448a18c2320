/*
 * Binds one track to the export handler, so a list can give each row its own no-argument action.
 * Invoking it passes that track to onExport.
 */
package unnamed;

import kotlin.Unit;

/** Export of one recorded track. */
public final class TrackAction implements Action {
    public final ClickHandler onExport;
    public final PositionRecord track;
    public final byte kind;

    public TrackAction(ClickHandler onExport, PositionRecord track, byte kind) {
        this.onExport = onExport;
        this.track = track;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onExport.invoke(track);
        return Unit.INSTANCE;
    }
}
