/*
 * Captures every argument of one UiHelpers.renderPanel call so the panel can be drawn again later.
 * invoke passes the stored values back in their original order, together with whichever composer
 * it is handed. The panel therefore redraws with exactly the inputs it had when this object was
 * built, and only the flags are adjusted.
 */
package unnamed;

import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The restart lambda of UiHelpers.renderPanel: re-runs it with the resolved values and flags. */
public final class RenderPanelRestart implements Function2<Composer, Integer, Unit> {
    public final ComposableLambda horizontalAlignment;
    public final Modifier baseModifier;
    public final BottomSheetScaffoldState visibilityState;
    public final float widthFraction;
    public final float maxWidth;
    public final RequestFactory2 shape;
    public final long containerColor;
    public final long contentColor;
    public final float tonalElevation;
    /**
     * Stored as a plain Function2 but cast back to Effect in invoke, so it must be an Effect, or
     * the re-run throws ClassCastException.
     */
    public final Function2 shadowElevation;
    public final boolean skipHalfExpanded;
    /**
     * Stored as Function3 and cast to Callbacks when the panel is re-run, with the same
     * ClassCastException rule.
     */
    public final Function3 onDismissRequest;
    public final long scrimColor;
    public final long designContentColor;
    public final ComposableLambda content;
    /**
     * The changed flags of the original call, kept so every re-run starts from the same bits.
     */
    public final int changed;

    public RenderPanelRestart(ComposableLambda horizontalAlignment, Modifier baseModifier, BottomSheetScaffoldState visibilityState, float widthFraction, float maxWidth, RequestFactory2 shape, long containerColor, long contentColor, float tonalElevation, Function2 shadowElevation, boolean skipHalfExpanded, Function3 onDismissRequest, long scrimColor, long designContentColor, ComposableLambda content, int changed) {
        this.horizontalAlignment = horizontalAlignment;
        this.baseModifier = baseModifier;
        this.visibilityState = visibilityState;
        this.widthFraction = widthFraction;
        this.maxWidth = maxWidth;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.shadowElevation = shadowElevation;
        this.skipHalfExpanded = skipHalfExpanded;
        this.onDismissRequest = onDismissRequest;
        this.scrimColor = scrimColor;
        this.designContentColor = designContentColor;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // ORs 1 into the stored flags before updateChangedFlags adjusts them. For example, a
        // stored 4 is passed on as 5. Arguments must keep renderPanel's parameter order: swapping
        // two values of the same type, such as the colours, would still compile but draw with the
        // wrong values.
        UiHelpers.renderPanel(horizontalAlignment, baseModifier, visibilityState, widthFraction, maxWidth, shape, containerColor, contentColor, tonalElevation, (Effect) shadowElevation, skipHalfExpanded, (Callbacks) onDismissRequest, scrimColor, designContentColor, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
