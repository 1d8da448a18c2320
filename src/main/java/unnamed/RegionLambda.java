/*
 * Runs as the body of a suspend lambda. With kind 0 it has the offline-maps manager remove the
 * region with this id, then fires the downloader's change event so observers re-read the region
 * list; any other kind does nothing. The scope and continuation arguments and the constructor's
 * continuation are ignored, and the result is always Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A region row's secondary action, launched off the main thread. Kind 0 deletes the region's
 * files (unpinning it first if it was pinned) and tells the region list.
 */
public final class RegionLambda implements Function2<Object, Object, Object> {
    private final MapViewModel viewModel;
    private final String regionId;
    private final byte kind;

    public RegionLambda(MapViewModel viewModel, String regionId, Continuation continuation, byte kind) {
        this.viewModel = viewModel;
        this.regionId = regionId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 0) {
            viewModel.app.getComponents().offlineMaps.removeRegion(regionId);
            // The region list and the search index hear of it as of an install.
            viewModel.app.getMapDownloader().events.notifyChanged();
        }
        return Unit.INSTANCE;
    }
}
