/*
 * Placement callback for a measured item. It packs the offset minus the item's size into one long
 * and passes that, with the layout direction, to the node's painter effect. It then places the
 * item at the position the effect returns.
 */
package unnamed;

public final class LayoutOffsetModifier implements UnaryCallback {
    public final OffsetNode layout;
    public final int offsetX;
    public final PlacedItem placeable;
    public final int offsetY;
    public final MeasureContext density;

    public LayoutOffsetModifier(OffsetNode layout, int offsetX, PlacedItem placeable, int offsetY, MeasureContext density) {
        this.layout = layout;
        this.offsetX = offsetX;
        this.placeable = placeable;
        this.offsetY = offsetY;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementContext placementContext = (PlacementContext) obj;
        Effect effect = this.layout.painter;
        PlacedItem placeable = this.placeable;
        int width = placeable.width;
        // For example, offsetX 100 and width 30 give dx 70; a negative result is allowed.
        int dx = this.offsetX - width;
        // The y difference is masked to 32 bits so that a negative y cannot overwrite x in the
        // high half.
        int height = placeable.height;
        // x in the high 32 bits, y in the low 32 bits
        long packed = (long) dx << 32 | this.offsetY - height & 0xffffffffL;
        PlacementContext.place(placementContext, placeable, ((LongResult) effect.invoke(new ValueKey(packed), this.density.getLayoutDirection())).value);
        return UnitResult.INSTANCE;
    }
}
