package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import androidx.compose.runtime.Composer;

public final class ComposeHostView2 extends AbstractComposeView {

    public final MutableStateFlow contentState;
    public boolean shouldCreateComposition;

    public ComposeHostView2(Context context) {
        super(context);
        this.contentState = Memo.mutableState(EmptyContent.value);
    }

    @Override
    public final void Content(int i, Composer composer) {
        int groupKey = 576708319;
        int ambientChanges;

        composer.startRestartGroup(groupKey);
        // The parameter's change bits are combined with whether this view changed: 4 means
        // changed, 2 means unchanged.
        ambientChanges = (composer.changed(this) ? 4 : 2) | i;

        // Content is skipped only when recomposition is not forced and nothing changed.
        if (composer.shouldExecute(ambientChanges & 1, (ambientChanges & 3) != 2)) {
            ((Effect) contentState.getValue()).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        Composer composerCopy = composer;
        ScopeUpdate scopeUpdate = composerCopy.endRestartGroup();
        if (scopeUpdate != null) {
            // The same group restarts later with the same flags i.
            scopeUpdate.block = new BoundLambda(this, i, (byte) 24);
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateComposition;
    }
}
