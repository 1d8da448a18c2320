package unnamed;

/**
 * getBounds calls source.d() on every request. Nothing but source is stored here.
 */
public final class NodeSizeWrapper extends Nodes {
    public final Layoutable source;

    public NodeSizeWrapper(Layoutable layoutable) {
        this.source = layoutable;
    }

    @Override
    public final LayoutResult getBounds() {
        return this.source.d();
    }
}
