package unnamed;

import java.util.List;

/** The items a map layer shows (MapLayerRendererWrapper): their labels, in drawing order. */
public final class ItemsState {
    public final List<String> labels;

    public ItemsState(List<String> labels) {
        this.labels = labels;
    }
}
