/*
 * Holds every argument of one GroupUi.groupDetailsScreen call so the Compose runtime can run that
 * call again. The constructor stores the arguments, and invoke passes them back unchanged together
 * with the composer it is given. The fields are read only by invoke, in the screen's parameter
 * order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of GroupUi.groupDetailsScreen: runs it again with the same arguments and flags. */
public final class GroupDetailsUpdate implements Function2<Composer, Integer, Unit> {
    /**
     * Adding a parameter to the screen means adding a field here, a constructor argument and a
     * matching place in the call in invoke.
     */
    public final GroupState group;
    public final ConnectionState connectionState;
    public final String errorText;
    public final List members;
    public final Map memberStates;
    public final MemberCallbacks callbacks;
    public final Pair banner;
    public final String inviteInput;
    public final GroupViewModel actions;
    public final Callback onDismiss;
    public final ContentBlock extraContent;
    public final int tab;
    public final Action onExtraAction;
    public final boolean radioFallback;
    /**
     * The changed mask of the call being restarted; invoke derives the rerun's flags from it.
     */
    public final int i;

    public GroupDetailsUpdate(GroupState group, ConnectionState connectionState, String errorText, List members, Map memberStates, MemberCallbacks callbacks, Pair banner, String inviteInput, GroupViewModel actions, Callback onDismiss, ContentBlock extraContent, int tab, Action onExtraAction, boolean radioFallback, int i) {
        this.group = group;
        this.connectionState = connectionState;
        this.errorText = errorText;
        this.members = members;
        this.memberStates = memberStates;
        this.callbacks = callbacks;
        this.banner = banner;
        this.inviteInput = inviteInput;
        this.actions = actions;
        this.onDismiss = onDismiss;
        this.extraContent = extraContent;
        this.tab = tab;
        this.onExtraAction = onExtraAction;
        this.radioFallback = radioFallback;
        this.i = i;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Setting bit 0 marks the rerun as forced, and updateChangedFlags adjusts the rest of the
        // mask for a restart. The screen therefore composes again instead of skipping because its
        // arguments look unchanged.
        GroupUi.groupDetailsScreen(group, connectionState, errorText, members, memberStates, callbacks, banner, inviteInput, actions, onDismiss, extraContent, tab, onExtraAction, radioFallback, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
