/*
 * A composable body that reads the values it captured at construction and turns them into three
 * composable slots: a header, a body that holds most of the fields, and a trailing slot built from
 * the overlay callbacks. It then passes those slots to ToolbarLayout.render, together with a
 * remembered action and the state held by the style. When the composer decides there is nothing to
 * run, the group is skipped and the earlier output stays in place.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class ComposableBlock
implements Effect {
    public final BarConfig style;
    public final ComposableLambda header;
    public final float width;
    public final float height;
    public final boolean enabled;
    public final Modifier cardModifier;
    public final long durationMillis;
    public final long shape;
    public final float weight;
    public final Effect content;
    public final ComposableLambda footer;
    public final Callbacks overlay;

    public ComposableBlock(BarConfig style, ComposableLambda header, float width, float height, boolean enabled, Modifier cardModifier, long durationMillis, long shape, float weight, Effect content, ComposableLambda footer, Callbacks overlay) {
        this.style = style;
        this.header = header;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.cardModifier = cardModifier;
        this.durationMillis = durationMillis;
        this.shape = shape;
        this.weight = weight;
        this.content = content;
        this.footer = footer;
        this.overlay = overlay;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int flags = ((Number) object2).intValue();
        // The low two bits of the incoming flags, together with the composer, decide whether the
        // body runs at all; otherwise skipToGroupEnd keeps what was composed before.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            BarConfig style = this.style;
            State state = style.state;
            ComposableLambda header = this.header;
            float width = this.width;
            // Each slot is created with its own fixed integer key and with the values it needs, so
            // the header only sees the header lambda and the width.
            ComposableLambda headerSlot = ComposableLambdas.create(-519581786, new HeaderSlot(header, width), composer);
            Effect content = this.content;
            ComposableLambda footer = this.footer;
            BarConfig bodyStyle = this.style;
            float bodyWidth = this.width;
            float height = this.height;
            boolean enabled = this.enabled;
            Modifier cardModifier = this.cardModifier;
            long durationMillis = this.durationMillis;
            long shape = this.shape;
            float weight = this.weight;
            // The body slot receives the size, enabled flag, card modifier, duration, shape,
            // weight, content and footer, so any change to how the body looks goes through
            // BodySlot.
            ComposableLambda bodySlot = ComposableLambdas.create(-815624571, new BodySlot(bodyStyle, bodyWidth, height, enabled, cardModifier, durationMillis, shape, weight, content, footer), composer);
            Callbacks overlay = this.overlay;
            ComposableLambda overlaySlot = ComposableLambdas.create(-1111667356, new TrailingSlot(overlay, style, (byte) 1), composer);
            // The StateAction is built again only when the style has changed or nothing has been
            // remembered yet (EmptyMarker2.DEFAULT); otherwise the same action instance is reused
            // on each run.
            boolean styleChanged = composer.changed(style);
            Object action = composer.rememberedValue();
            if (styleChanged || action == EmptyMarker2.DEFAULT) {
                action = new StateAction(style, (byte) 8);
                composer.updateRememberedValue(action);
            }
            // The layout receives the state taken from the style, so both the action and the
            // layout act on the same style object.
            ToolbarLayout.render(headerSlot, bodySlot, overlaySlot, (Function0) action, state, composer, 3504);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
