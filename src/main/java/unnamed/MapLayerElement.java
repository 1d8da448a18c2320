/*
 * Element describing a map layer by its source and loader, equal when both match. newPayload
 * builds a MapLayerNode attached to the context the loader returns for the source. bind reloads
 * that context for an existing node, detaching the old one before attaching the new.
 */
package unnamed;

final class MapLayerElement extends BaseSession {
    public final MapSource source;
    public final Loader loader;

    public MapLayerElement(MapSource mapSource, Loader loader) {
        this.source = mapSource;
        this.loader = loader;
    }

    @Override
    public final Node newPayload() {
        // The loader is called each time a node is created; no context is kept on the element.
        Context3 context = this.loader.load(this.source);
        MapLayerNode mapLayerNode = new MapLayerNode();
        mapLayerNode.context = context;
        mapLayerNode.attach(context);
        return mapLayerNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapLayerElement)) {
            return false;
        }
        MapLayerElement mapLayerElement = (MapLayerElement) obj;
        if (!ComposeUtils.equal(this.source, mapLayerElement.source)) {
            return false;
        }
        if (!ComposeUtils.equal(this.loader, mapLayerElement.loader)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.loader.hashCode() + (this.source.hashCode() * 31);
    }

    @Override
    public final void bind(Node node) {
        MapLayerNode mapLayerNode = (MapLayerNode) node;
        Context3 context = this.loader.load(this.source);
        // The old context must be detached before the field is overwritten, because afterwards the
        // node no longer refers to it.
        mapLayerNode.detach(mapLayerNode.context);
        mapLayerNode.context = context;
        mapLayerNode.attach(context);
    }
}
