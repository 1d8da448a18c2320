package unnamed;

/**
 * Both type branches run identical code. With no position yet, a tracking coroutine is launched in
 * the view model scope; otherwise the downloads flag is set.
 */
public final class ConditionalLaunchAction implements Supplier {
    public final byte type;
    public final MapViewModel viewModel;
    public final StateHolder stateFlow;
    public final MutableValue flag;

    public ConditionalLaunchAction(MapViewModel viewModel, StateHolder stateFlow, MutableValue flag, byte type) {
        this.type = type;
        this.viewModel = viewModel;
        this.stateFlow = stateFlow;
        this.flag = flag;
    }

    @Override
    public final Object run() {
        byte b = type;
        UnitValue unit = UnitValue.INSTANCE;
        MutableValue flag = this.flag;
        StateHolder stateFlow = this.stateFlow;
        MapViewModel viewModel = this.viewModel;
        switch (b) {
            case 0:
                PositionRecord pos = (PositionRecord) stateFlow.getValue();
                if (pos == null) {
                    // Forces a null check on the view model before its scope is used.
                    viewModel.getClass();
                    InitializationTask.launch(ScopeHolder.scopeOf(viewModel), null, new TrackingLaunchCoroutine(viewModel, null, (byte) 5), 3);
                } else {
                    GroupMapKt.setShowDownloads(flag, true);
                }
                return unit;
            default:
                PositionRecord pos2 = (PositionRecord) stateFlow.getValue();
                if (pos2 == null) {
                    viewModel.getClass();
                    InitializationTask.launch(ScopeHolder.scopeOf(viewModel), null, new TrackingLaunchCoroutine(viewModel, null, (byte) 5), 3);
                } else {
                    GroupMapKt.setShowDownloads(flag, true);
                }
                return unit;
        }
    }
}
