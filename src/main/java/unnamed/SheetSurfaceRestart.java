/*
 * Holds every argument of one UiHelpers.sheetSurface call, copied into final fields by the
 * constructor, so invoke can repeat that call with the composer the runtime supplies. invoke
 * ignores its Integer argument and returns Unit.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of UiHelpers.sheetSurface: re-runs it with the same arguments and flags. */
public final class SheetSurfaceRestart implements Function2<Composer, Integer, Unit> {
    public final SheetState sheetState;
    /**
     * Gets what SheetContentLambda passes to sheetSurface as the peek height.
     */
    public final float minHeight;
    public final float maxWidth;
    public final boolean gesturesEnabled;
    public final RequestFactory2 shape;
    public final long containerColor;
    public final long contentColor;
    public final float tonalElevation;
    /**
     * May be null, as SheetContentLambda passes when there is no drag handle.
     */
    public final Effect dragHandle;
    public final ComposableLambda content;
    /**
     * The flags of the recorded call; the forced bit is added only in invoke, so the stored value
     * stays as given.
     */
    public final int changed;

    public SheetSurfaceRestart(SheetState sheetState, float minHeight, float maxWidth, boolean gesturesEnabled, RequestFactory2 shape, long containerColor, long contentColor, float tonalElevation, Effect dragHandle, ComposableLambda content, int changed) {
        this.sheetState = sheetState;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.gesturesEnabled = gesturesEnabled;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.dragHandle = dragHandle;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // changed | 1 marks the rerun as forced so sheetSurface does not skip, and
        // updateChangedFlags adjusts the bits for a restart.
        UiHelpers.sheetSurface(sheetState, minHeight, maxWidth, gesturesEnabled, shape, containerColor, contentColor, tonalElevation, dragHandle, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
