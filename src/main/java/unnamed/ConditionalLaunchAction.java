/*
 * Supplier that, when run, reads the current position from a Compose State. With no position it
 * launches a tracking coroutine in the view model's scope, and with a position it sets the
 * show-downloads flag to true. invoke just delegates to run, and both return the Unit instance.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class ConditionalLaunchAction implements Supplier {
    public final byte type;
    public final MapViewModel viewModel;
    public final State stateFlow;
    public final MutableState flag;

    public ConditionalLaunchAction(MapViewModel viewModel, State stateFlow, MutableState flag, byte type) {
        this.type = type;
        this.viewModel = viewModel;
        this.stateFlow = stateFlow;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        return run();
    }

    @Override
    public final Object run() {
        byte b = type;
        Unit unit = UnitValue.INSTANCE;
        MutableState flag = this.flag;
        State stateFlow = this.stateFlow;
        MapViewModel viewModel = this.viewModel;
        // Case 0 and every other type value do the same work, so the result does not depend on
        // type.
        switch (b) {
            case 0:
                PositionRecord pos = (PositionRecord) stateFlow.getValue();
                if (pos == null) {
                    // getClass throws NullPointerException at once if viewModel is null, before
                    // its scope is looked up.
                    viewModel.getClass();
                    // Launch arguments are the view model's scope, null, a TrackingLaunchCoroutine
                    // built with variant byte 5, and 3.
                    InitializationTask.launch(ScopeHolder.scopeOf(viewModel), null, new TrackingLaunchCoroutine(viewModel, null, (byte) 5), 3);
                } else {
                    // With a position present no coroutine is launched; only the flag is set to
                    // true through GroupMapKt.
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
