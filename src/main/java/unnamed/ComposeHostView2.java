/*
 * Android view that hosts Compose content held in a mutable state flow, which starts as
 * EmptyContent.value. Content reads the current composable from contentState on every run, so
 * storing a new function there changes what the view renders. shouldCreateComposition is reported
 * to the base class to decide whether composition starts when the view is attached.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposeHostView2 extends AbstractComposeView {

    public final MutableStateFlow contentState;
    public boolean shouldCreateComposition;

    public ComposeHostView2(Context context) {
        super(context);
        this.contentState = Memo.mutableState(EmptyContent.value);
    }

    @Override
    public final void Content(Composer composer, int i) {
        int groupKey = 576708319;
        int ambientChanges;

        composer.startRestartGroup(groupKey);
        // changed(this) adds 4 when the view instance differs and 2 when it does not. These bits
        // are ORed with the incoming flags i. For example, i = 0 on an unchanged view gives 2, so
        // the composer may skip, while a changed view gives 4 and the body runs.
        ambientChanges = (composer.changed(this) ? 4 : 2) | i;

        if (composer.shouldExecute((ambientChanges & 3) != 2, ambientChanges & 1)) {
            ((Function2) contentState.getValue()).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        Composer composerCopy = composer;
        // A non-null scope means this group can be recomposed. A BoundLambda capturing this view
        // and i is registered so the runtime can call Content again.
        ScopeUpdateScope scopeUpdate = composerCopy.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new BoundLambda(this, i, (byte) 24));
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateComposition;
    }
}
