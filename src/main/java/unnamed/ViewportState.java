/*
 * Mutable per-host state holding a layout, a scroll offset, a ContextHolder and a visible index
 * range whose two ends both start at -1.
 */
package unnamed;

public final class ViewportState {
    public Layout2 layout;
    public int scrollOffset;
    public final OwnerView host;
    public final ContextHolder gestureDetector = new ContextHolder((byte) 27);
    public int firstVisibleIndex = -1;
    public int lastVisibleIndex = -1;

    public ViewportState(OwnerView owner) {
        this.host = owner;
    }
}
