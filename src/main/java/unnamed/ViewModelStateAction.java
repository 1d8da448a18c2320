/*
 * For every kind, invoking this only writes false into the captured state and returns Unit, so
 * anything reading that state sees it switched off.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** The end-trip question's "Keep recording" (kind 1): the question closes and the trip goes on. */
public final class ViewModelStateAction implements Supplier {
    public final MapViewModel viewModel;
    public final MutableState state;
    public final byte kind;

    public ViewModelStateAction(MapViewModel viewModel, MutableState state, byte kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
