/*
 * Measures one child, keeping the minimum only along the axis that orientation selects. It then
 * sizes itself to the child's size clamped into the incoming constraints and places the child
 * through a LayoutOffsetModifier.
 */
package unnamed;

public final class MeasuringLayout
        extends Node
        implements LayoutMeasurer {
    public Axis orientation;
    public Effect painter;

    @Override
    public final LayoutResult measure(LayoutScope measureScope, MeasurableItem measurable, long constraints) {
        // Vertical keeps the min width and Horizontal keeps the min height. The other minimum, or
        // both when orientation is null or another value, drops to 0, and both maxima stay.
        int minWidth = orientation != Axis.Vertical ? 0 : ConstraintsUtil.minWidth(constraints);
        int minHeight = orientation == Axis.Horizontal ? ConstraintsUtil.minHeight(constraints) : 0;
        MeasuredItem placeable = measurable.measure(ConstraintsFactory.create(minWidth, ConstraintsUtil.maxWidth(constraints), minHeight, ConstraintsUtil.maxHeight(constraints)));
        int width = MathUtils.clamp(placeable.width, ConstraintsUtil.minWidth(constraints), ConstraintsUtil.maxWidth(constraints));
        int height = MathUtils.clamp(placeable.height, ConstraintsUtil.minHeight(constraints), ConstraintsUtil.maxHeight(constraints));

        LayoutOffsetModifier offset = new LayoutOffsetModifier(this, width, placeable, height, measureScope);
        return measureScope.layout(width, height, EmptyMap.INSTANCE, offset);
    }
}
