/*
 * Chooses the animation spec for one step of an enter or exit transition. Entering from PreEnter
 * to Visible uses the enter state's animation, exiting from Visible to PostExit uses the exit
 * state's, and every other step gets TransitionDefaults.NONE.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import kotlin.jvm.internal.Lambda;

public final class VisibilityTransitionProvider extends Lambda implements ClickHandler {

    public final EnterState enterState;
    public final ExitState exitState;

    public VisibilityTransitionProvider(EnterState enterState, ExitState exitState) {
        // Arity 1 matches the single scope argument that invoke takes.
        super(1);
        this.enterState = enterState;
        this.exitState = exitState;
    }

    @Override
    public final Object invoke(Object surfaceScope) {
        TransitionScope scope = (TransitionScope) surfaceScope;
        EnterExitState preEnter = EnterExitState.PreEnter;
        EnterExitState visible = EnterExitState.Visible;
        if (scope.matches(preEnter, visible)) {
            TransitionData enterData = enterState.transition.data;
            AnimationSpec result;
            // Missing transition data and a null animation both fall back to NONE rather than
            // failing.
            if (enterData != null && (result = enterData.animation) != null) {
                return result;
            } else {
                return TransitionDefaults.NONE;
            }
        } else if (scope.matches(visible, EnterExitState.PostExit)) {
            TransitionData exitData = exitState.transition.data;
            AnimationSpec result;
            if (exitData != null && (result = exitData.animation) != null) {
                return result;
            } else {
                return TransitionDefaults.NONE;
            }
        } else {
            return TransitionDefaults.NONE;
        }
    }
}
