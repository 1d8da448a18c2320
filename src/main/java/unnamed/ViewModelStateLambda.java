/*
 * Runs a map-screen click chosen by kind. Kind 0 flips a Boolean state and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** Map screen click handlers capturing the view model and one state; kind 0 shows or hides the details panel. */
public final class ViewModelStateLambda implements NoArgFunction {
    public final MapViewModel viewModel;
    public final MutableState state;
    public final byte kind;

    public ViewModelStateLambda(MapViewModel viewModel, MutableState state, byte kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // Anything but Boolean.TRUE, null included, counts as off. From null, the first
                // tap therefore writes true, and the second writes false.
                state.setValue(!Boolean.TRUE.equals(state.getValue()));
                return Unit.INSTANCE;
            default:
                // Undefined kinds fail with the kind named in the message.
                throw new IllegalStateException("ViewModelStateLambda kind " + kind);
        }
    }
}
