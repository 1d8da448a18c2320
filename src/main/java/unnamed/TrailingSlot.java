/*
 * A composable slot: invoke hands overlay the state of style, the current composer and a changed
 * mask of 0, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

/** The trailing slot of a ComposableBlock (kind 1): shows the overlay with the toolbar's state. */
public final class TrailingSlot implements Effect {
    public final Callbacks overlay;
    public final BarConfig style;
    public final byte kind;

    public TrailingSlot(Callbacks overlay, BarConfig style, byte kind) {
        this.overlay = overlay;
        this.style = style;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        overlay.invoke(style.state, composer, 0);
        return Unit.INSTANCE;
    }
}
