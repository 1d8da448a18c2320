/*
 * For kind 0, measures each child with the incoming constraints and sizes the layout to the
 * largest child width and height, passed through the same constraints. No children and a single
 * child take shortcut paths that allocate no list. Any other kind throws on measure. INSTANCE uses
 * kind 0 and passes its message string to the superclass.
 */
package unnamed;

import java.util.Map;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;

import java.util.ArrayList;
import java.util.List;

public final class IntrinsicsMeasurePolicy extends MeasurePolicy {
    public static final IntrinsicsMeasurePolicy INSTANCE = new IntrinsicsMeasurePolicy("Undefined intrinsics block and it is required", (byte) 0);
    public final byte kind;

    public IntrinsicsMeasurePolicy(String errorMessage, byte kind) {
        super(errorMessage);
        this.kind = kind;
    }

    @Override
    public final AlertSource measure(MeasureScope scope, List measurables, long constraints) {
        switch (kind) {
            case 0:
                int size = measurables.size();
                Map alignmentLines = TransformOptions.EMPTY;
                // With no children, the size is the constraints' minimum width and height.
                if (size == 0) {
                    int minWidth = SizeUtils.minWidth(constraints);
                    int minHeight = SizeUtils.minHeight(constraints);
                    MultiTaskFunction action = new MultiTaskFunction((byte) 27);
                    return scope.layout(minWidth, minHeight, alignmentLines, action);
                }
                if (size == 1) {
                    Placeable placeable = ((Measurable) measurables.get(0)).measure(constraints);
                    // A single child is measured once, and its own size, passed through the
                    // constraints, becomes the layout size.
                    int width = ConstraintUtils.constrainWidth(constraints, placeable.width);
                    int height = ConstraintUtils.constrainHeight(constraints, placeable.height);
                    SinglePlacement action2 = new SinglePlacement(placeable, (byte) 7);
                    return scope.layout(width, height, alignmentLines, action2);
                }
                int width2 = 0;
                int height2 = 0;
                // Placeables are kept in measurement order for the placement block.
                ArrayList placeables = new ArrayList(measurables.size());
                int size2 = measurables.size();
                for (int i = 0; i < size2; i++) {
                    Placeable placeable2 = ((Measurable) measurables.get(i)).measure(constraints);
                    // Width and height maxima are tracked separately, so the result can combine
                    // dimensions of different children; e.g. 40×10 and 30×25 give 40×25 before the
                    // constraints apply.
                    width2 = Math.max(placeable2.width, width2);
                    height2 = Math.max(placeable2.height, height2);
                    placeables.add(placeable2);
                }
                int width3 = ConstraintUtils.constrainWidth(constraints, width2);
                int height3 = ConstraintUtils.constrainHeight(constraints, height2);
                PlacementBlock action3 = new PlacementBlock(placeables, (byte) 2);
                return scope.layout(width3, height3, alignmentLines, action3);
            default:
                // Any kind other than 0 has no measure logic.
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
