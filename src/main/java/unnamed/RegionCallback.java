/*
 * Starts a MapTask with no region on the view model's coroutine scope in the background context,
 * then returns Unit to whoever invoked the Supplier. The kind byte is stored but invoke never
 * reads it.
 */
package unnamed;

import kotlin.Unit;

/** The offline-maps screen's "Automatic" row: no fixed map, the map follows where I am (MapTask with no region). */
public final class RegionCallback implements Supplier {
    public final MapViewModel viewModel;
    public final byte kind;

    public RegionCallback(MapViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Coroutines.launch(ScopeHolder.scopeOf(viewModel), ContextElements.background, new MapTask(viewModel, null, null, (byte) 1), 2);
        return Unit.INSTANCE;
    }
}
