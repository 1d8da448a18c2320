package unnamed;

import androidx.compose.runtime.State;
import java.util.Collection;
import kotlin.Unit;

/** The offline-maps screen's "Map update available" button: queues the cells that need the update. */
public final class DownloadCallback implements Supplier {
    public final MapViewModel viewModel;
    public final State tiles;
    public final byte kind;

    public DownloadCallback(MapViewModel viewModel, State tiles, byte kind) {
        this.viewModel = viewModel;
        this.tiles = tiles;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.getApp().getMapDownloader().enqueueWorld((Collection) tiles.getValue(), false);
        return Unit.INSTANCE;
    }
}
