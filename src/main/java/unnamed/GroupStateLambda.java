/*
 * One click action serves two buttons, picked by kind, and both read the same name field. The
 * third state holds a Boolean for the save button and a relay string for the create button.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * The group screen's buttons over the name field: 0 saves the name (and the sharing switch) while
 * in a group, 1 creates a group on the relay in the third state.
 */
public final class GroupStateLambda implements Action {
    public final GroupViewModel viewModel;
    public final MutableState nameInput;
    public final MutableState third;
    public final byte kind;

    public GroupStateLambda(GroupViewModel viewModel, MutableState nameInput, MutableState third, byte kind) {
        this.viewModel = viewModel;
        this.nameInput = nameInput;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String name = GroupUi.readStateString(nameInput);
        if (kind == 0) {
            // Only a stored Boolean true switches sharing on; null or any other value saves it as
            // off.
            viewModel.saveSettings(name, Boolean.TRUE.equals(third.getValue()));
        } else {
            // Any kind other than 0 lands here. A non-String third value throws
            // ClassCastException, while null gets the default relay from createGroup.
            viewModel.createGroup(name, (String) third.getValue());
        }
        return Unit.INSTANCE;
    }
}
