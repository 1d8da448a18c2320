/*
 * A composable body that runs its content and then its footer, skipping whichever one is null. It
 * holds style, sizes, the enabled flag, a card modifier, a duration, a shape and a weight, but
 * invoke reads only content and footer. It ignores the changed argument it receives and passes 0
 * to both slots.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/** The body slot of a ComposableBlock: shows its content and then its footer. */
public final class BodySlot implements Effect {
    public final BarConfig style;
    public final float width;
    public final float height;
    public final boolean enabled;
    public final Modifier cardModifier;
    public final long durationMillis;
    public final long shape;
    public final float weight;
    public final Effect content;
    public final ComposableLambda footer;

    public BodySlot(BarConfig style, float width, float height, boolean enabled, Modifier cardModifier,
                    long durationMillis, long shape, float weight, Effect content, ComposableLambda footer) {
        this.style = style;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.cardModifier = cardModifier;
        this.durationMillis = durationMillis;
        this.shape = shape;
        this.weight = weight;
        this.content = content;
        this.footer = footer;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (content != null) {
            // content gets the composer and a boxed 0 as its change mask.
            content.invoke(composer, 0);
        }
        if (footer != null) {
            // composer must be a Composer here, or the cast throws.
            footer.invoke((Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
