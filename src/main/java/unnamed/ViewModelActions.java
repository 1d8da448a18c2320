/*
 * Packs several no-argument map-screen actions into one Supplier, with kind picking which one
 * invoke runs. Kinds 0, 1, 3 and the default change view-model or group-session state and return
 * Unit. Kind 2 instead returns StateFlows.lazyOf applied to the bearings preference, which
 * defaults to true.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;

import com.cyletor.cloud.protocol.Leave;

public final class ViewModelActions implements Supplier {
    public final byte kind;
    public final MapViewModel viewModel;

    public ViewModelActions(MapViewModel mapViewModel, byte b) {
        this.kind = b;
        this.viewModel = mapViewModel;
    }

    @Override // unnamed.Supplier
    public final Object invoke() {
        return execute();
    }

    public final Object execute() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        MapViewModel mapViewModel = this.viewModel;
        switch (b) {
            case 0:
                mapViewModel.setSearchQuery(null);
                mapViewModel.setSelectedWaypoint(null);
                return unit;
            case 1:
                CoroutineDispatcher dispatchers = CoroutineDispatchers.DEFAULT;
                CoroutineLauncher.launch(ScopeHolder.scopeOf(mapViewModel), CoroutineContextHolder.context, new ViewModelTask(mapViewModel, null, null, (byte) 1), 2);
                return unit;
            case 2:
                return StateFlows.lazyOf(mapViewModel.uiPrefs.getBoolean("bearings", true));
            case 3:
                GroupSession groupSession = mapViewModel.radio;
                // The session state is reset before the TimeWindow request goes out on the network
                // monitor.
                groupSession.state.reset(null);
                groupSession.networkMonitor.send(new TimeWindow(86400L));
                return unit;
            default:
                GroupSession groupSession2 = mapViewModel.radio;
                // Leave is sent first. Then a reset task is launched on the session scope, and the
                // stored names are cleared both in preferences and in the live names value.
                groupSession2.networkMonitor.send(Leave.INSTANCE);
                CoroutineLauncher.launch(groupSession2.scope, null, new GroupResetTask(groupSession2, null, (byte) 10), 3);
                mapViewModel.namePrefs.edit().clear().apply();
                mapViewModel.names.setValue(EmptyEntries.INSTANCE);
                return unit;
        }
    }
}
