/*
 * Per-node holder of a view, made of public mutable fields that other code reads and writes
 * directly. It keeps the outline values the graphics layer last used, so a later pass can compare
 * against them and call the layer's invalidateLayer when the clip changes. The only logic here is
 * the getters and the ready flag's setter.
 */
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

    // The setup that hears of a failure while the holder is marked ready, and the ready flag.
    public ComposeSetup setup;
    private boolean ready;

    public final boolean isReady() {
        return ready;
    }

    public final void setReady(boolean ready) {
        this.ready = ready;
    }

    // graphics-layer outline: the settings a configure block fills, and what the layer last used
    public static final ShapeConfig sharedConfig = new ShapeConfig();
    public ShapeConfig.Source lastShape;
    public boolean lastClip;
    public androidx.compose.ui.geometry.Rect lastBounds;
    public androidx.compose.ui.geometry.Rect lastRoundedBounds;
    public boolean initialized;
    public Layer layer;

    /** The layer drawn for this holder; invalidated when its outline clip changes. */
    public interface Layer {
        void invalidateLayer();
    }

    /** enabled: the holder takes part (a disabled one is treated as absent). */
    public static final class HolderState {
        /**
         * Starts true, so a new holder takes part until something turns it off.
         */
        public boolean enabled = true;
    }
}
