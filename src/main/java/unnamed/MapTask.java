/*
 * A coroutine body for one offline region. Only kind 1 does any work: it hands the stored region
 * id, null included, to the app's offline maps to pin. Every kind returns Unit without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The offline-maps screen's background work on a region, launched off the main thread.
 * Kind 1 makes the region the map shown wherever the phone is (null: the region around the phone).
 */
public final class MapTask implements Function2<Object, Object, Object> {
    private final MapViewModel viewModel;
    private final String regionId;
    private final byte kind;

    public MapTask(MapViewModel viewModel, String regionId, Continuation continuation, byte kind) {
        this.viewModel = viewModel;
        this.regionId = regionId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 1) {
            viewModel.app.getComponents().offlineMaps.pinRegion(regionId);
        }
        return Unit.INSTANCE;
    }
}
