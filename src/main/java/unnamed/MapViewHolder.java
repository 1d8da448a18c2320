package unnamed;

/**
 * A view held for a node: whether it is enabled (getState()), its anchor size (packed width high,
 * height low), and the handle that releases it.
 */
public final class MapViewHolder {
    public final HolderState state = new HolderState();
    public long anchor;
    public Handle handle;

    public final HolderState getState() {
        return state;
    }

    // the focusable node laid out in this holder (null before one is)
    public DeviceBondHelper node;

    public final DeviceBondHelper getNode() {
        return node;
    }

    /** enabled: the holder takes part (a disabled one is treated as absent). */
    public static final class HolderState {
        public boolean enabled = true;
    }
}
