/*
 * Sizes content to its own intrinsic height. In Min mode it uses the child's minIntrinsicHeight,
 * otherwise its maxIntrinsicHeight. Both intrinsic queries report that same value, and
 * contentConstraints turns it into a fixed height at the constraints' maximum width, leaving width
 * free. enforceIncoming returns fixedHeight.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;

public final class IntrinsicSizeModifier extends IntrinsicNode {
    public IntrinsicMode intrinsicSize;
    public boolean fixedHeight;

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope scope, LayoutMeasurable inMeasurable, int inWidth) {
        // Intrinsic height is answered from the child's height query, chosen by the min or max
        // mode.
        return (intrinsicSize == IntrinsicMode.Min) ?
                inMeasurable.minIntrinsicHeight(inWidth)
                :
                inMeasurable.maxIntrinsicHeight(inWidth);
    }

    @Override
    public boolean enforceIncoming() {
        return fixedHeight;
    }

    /**
     * The same mode choice is used as in minIntrinsicHeight, so the min and max intrinsic heights
     * are always equal.
     */
    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope scope, LayoutMeasurable inMeasurable, int inWidth) {
        return (intrinsicSize == IntrinsicMode.Min) ?
            inMeasurable.minIntrinsicHeight(inWidth)
            :
            inMeasurable.maxIntrinsicHeight(inWidth);
    }

    @Override
    public long contentConstraints(LayoutMeasurable receiver2, long constraints) {
        int computedHeight = (intrinsicSize == IntrinsicMode.Min) ?
                receiver2.minIntrinsicHeight(ConstraintValues.maxWidth(constraints))
                :
                receiver2.maxIntrinsicHeight(ConstraintValues.maxWidth(constraints));
        // A negative intrinsic height is clamped to 0 before it becomes the height.
        if (computedHeight < 0) computedHeight = 0;
        if (!(computedHeight >= 0)) {
            Checks.throwIllegalArgument("height must be >= 0");
        }
        // Example: in Min mode, a child whose min intrinsic height is 48 at the maximum width
        // yields width bounds 0 and Integer.MAX_VALUE, with 48 as both height bounds.
        return ConstraintBuilder.create(0, Integer.MAX_VALUE, computedHeight, computedHeight);
    }
}
