/*
 * Carries the picked trip record, a trips-table row, to whatever handles the selection.
 */
package unnamed;

/** The event dispatched when a recorded position is picked from the list. */
public final class PositionSelected {
    public final PositionRecord record;

    public PositionSelected(PositionRecord record) {
        this.record = record;
    }
}
