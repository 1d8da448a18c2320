package unnamed;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.geometry.Rect;

/**
 * getBounds calls source.getBounds() on every request. Nothing but source is stored here.
 */
public final class NodeSizeWrapper extends Nodes {
    public final Path source;

    public NodeSizeWrapper(Path layoutable) {
        this.source = layoutable;
    }

    @Override
    public final Rect getBounds() {
        return this.source.getBounds();
    }
}
