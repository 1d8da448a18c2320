/*
 * Handles a change of the sharing switch. invoke first writes the new value into sharingEnabled so
 * the switch redraws, then saves the current name text together with the flag. Only Boolean.TRUE
 * counts as on; null or any other value saves sharing as off.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** The group screen's sharing switch: shows the new value and stores it with the name in the field. */
public final class ThreeRefLambda implements ValueListener {
    public final GroupViewModel viewModel;
    public final MutableState sharingEnabled;
    public final MutableState nameInput;
    public final byte kind;

    public ThreeRefLambda(GroupViewModel viewModel, MutableState sharingEnabled, MutableState nameInput, byte kind) {
        this.viewModel = viewModel;
        this.sharingEnabled = sharingEnabled;
        this.nameInput = nameInput;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        sharingEnabled.setValue(checked);
        viewModel.saveSettings(GroupUi.readStateString(nameInput), Boolean.TRUE.equals(checked));
        return Unit.INSTANCE;
    }
}
