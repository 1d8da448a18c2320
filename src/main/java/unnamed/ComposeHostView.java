package unnamed;

import com.cyletor.MainActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AbstractComposeView;
import kotlin.jvm.functions.Function2;

/**
 * View that hosts composable content set through [setContent].
 */
public final class ComposeHostView extends AbstractComposeView {
    /**
     * Set by setContent; read through the getter so the base view builds the composition on attach
     * only once content exists.
     */
    public boolean shouldCreateCompositionOnAttachedToWindow;
    public final MutableState contentState = Memo.mutableStateOf(null);

    public ComposeHostView(MainActivity context) {
        super(context);
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {}

    @Override
    public final void Content(Composer composer, final int flags) {
        composer.startRestartGroup(420213850);
        // Bit 4 means this instance changed since the last composition, 2 means unchanged; caller
        // flags are ORed in.
        int combined = (composer.changedInstance(this) ? 4 : 2) | flags;
        // Skips the body when nothing changed and recomposition was not forced: low bits equal to
        // 2 mean "unchanged".
        if (composer.shouldExecute((combined & 3) != 2, combined & 1)) {
            Function2 composable = (Function2) contentState.getValue();
            // Null content still opens a replace group so begin and end stay balanced for the
            // single end call below.
            if (composable == null) {
                composer.startReplaceGroup(-1238823553);
            } else {
                composer.startReplaceGroup(98585282);
                composable.invoke(composer, 0);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Re-runs this method with the same flags when the scope is invalidated.
            updateScope.updateScope(new ComposeHostViewUpdate(this, flags, (byte) 6));
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return ComposeHostView.class.getName();
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateCompositionOnAttachedToWindow;
    }

    /**
     * Sets the content of this view. The composition is created right away when the view is
     * attached to a window or already has a compose view context.
     *
     * @param content Content function closure reference to be set
     */
    public final void setContent(Function2 content) {
        // Set before the state write so an attach during or after this call also creates the
        // composition.
        shouldCreateCompositionOnAttachedToWindow = true;
        this.contentState.setValue(content);
        // A view neither attached nor given a context defers composition until it is attached.
        if (isAttachedToWindow()) {
            createComposition();
        }
    }
}
