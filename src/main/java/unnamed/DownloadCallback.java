/*
 * A click action that reads the tiles state when clicked and passes it, cast to a Collection, to
 * the app's map downloader with true.
 */
package unnamed;

import androidx.compose.runtime.State;
import java.util.Collection;
import kotlin.Unit;

/** The offline-maps screen's "Map update available" button: queues the cells that need the update. */
public final class DownloadCallback implements Supplier {
    public final MapViewModel viewModel;
    public final State tiles;
    /**
     * Stored but never read by invoke.
     */
    public final byte kind;

    public DownloadCallback(MapViewModel viewModel, State tiles, byte kind) {
        this.viewModel = viewModel;
        this.tiles = tiles;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The cells are on the phone already: their builds are replaced by ones with the layer.
        viewModel.getApp().getMapDownloader().enqueueWorld((Collection) tiles.getValue(), true);
        return Unit.INSTANCE;
    }
}
