/*
 * Draws the spinner as a Spacer whose size comes from SpinnerKt.radius and 25.0F. An
 * OverlayPainter of kind 1 paints behind it in the held colour, and the modifier passed in stays
 * underneath.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The body of SpinnerKt.Spinner: a spacer over the semantics modifier, painted in the spinner's color. */
public final class SpinnerContent implements Function2<Composer, Integer, Unit> {
    public final long color;
    public final Modifier modifier;

    public SpinnerContent(long color, Modifier modifier) {
        this.color = color;
        this.modifier = modifier;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Skipped when the host reports nothing changed (bits 1 and 2 as in the other slots).
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Layouts.spacer(composer, DrawModifiers.drawBehind(SizeModifiers.size(modifier, SpinnerKt.radius, 25.0F), new OverlayPainter(color, (byte) 1)));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
