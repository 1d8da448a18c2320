/*
 * Runs one map-screen action chosen by kind. Kind 0 clears the view model's selection and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

/** Map screen handlers capturing only the view model; kind 0 (a tap on the map) drops the selection. */
public final class ViewModelLambda implements NoArgFunction {
    public final MapViewModel viewModel;
    public final byte kind;

    public ViewModelLambda(MapViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                viewModel.clearSelection();
                return Unit.INSTANCE;
            default:
                // No other kind is defined, so an unexpected byte fails at once with the kind in
                // the message instead of doing nothing.
                throw new IllegalStateException("ViewModelLambda kind " + kind);
        }
    }
}
