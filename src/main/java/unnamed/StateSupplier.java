/*
 * Supplies one of three values read from a TrackerState, chosen by the kind byte. Kind 0 gives
 * whether size is at most 1, kind 1 gives the current value, and any other kind gives the count
 * from the lazyInfo snapshot.
 */
package unnamed;

public final class StateSupplier implements ValueSource {
    public final byte kind;
    public final TrackerState source;

    public StateSupplier(TrackerState trackerState, byte b) {
        kind = b;
        source = trackerState;
    }

    @Override
    public final Object getValue() {
        byte b = kind;
        TrackerState trackerState = this.source;
        switch (b) {
            case 0:
                return Boolean.valueOf(trackerState.size() <= 1);
            case 1:
                return Integer.valueOf(trackerState.current().value);
            default:
                return Integer.valueOf(((StateSnapshot)trackerState.lazyInfo.getValue()).count);
        }
    }
}
