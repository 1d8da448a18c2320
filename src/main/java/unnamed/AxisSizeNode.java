/*
 * Works as a layout node between a scroll state and one child. Each measure pass clamps the node
 * to its constraints and computes how far the child overflows along the chosen axis. That
 * overflow, a clamped position, and the node and child sizes are written into the
 * ScrollableStateHolder before the child is placed. The same holder feeds the semantics scroll
 * range, so measure must run before that range reflects the current layout. The intrinsic queries
 * lift the limit along the scroll axis in the same way measure does.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.runtime.snapshots.Snapshot;

// Measures the child without a bound along the scroll axis and publishes the scroll range to the state holder.
public final class AxisSizeNode extends Node implements IntrinsicMeasurable, Owner {
    /**
     * Shared with the code that scrolls. Every measure pass overwrites its viewportSize, position,
     * minPosition, maxPosition and scrollInProgress, so it must be set before the first measure.
     */
    public ScrollableStateHolder stateHolder;
    public boolean vertical;

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable intrinsicMeasurable, int i) {
        // The argument is the available height. When scrolling vertically it is replaced by
        // Integer.MAX_VALUE, so the child reports its width as if its height were unlimited.
        return intrinsicMeasurable.minIntrinsicWidth(this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable intrinsicMeasurable, int i) {
        return intrinsicMeasurable.maxIntrinsicWidth(this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        int i;
        int i2;
        RulerFormatter.checkOrientation(j, this.vertical ? Orientation.Vertical : Orientation.Horizontal);
        // Only the cross axis keeps the incoming maximum. Along the scroll axis the child may grow
        // without limit, which is what creates overflow.
        int i3 = Integer.MAX_VALUE;
        if (!this.vertical) {
            i = Constraints.maxHeight(j);
        } else {
            i = Integer.MAX_VALUE;
        }
        if (this.vertical) {
            i3 = Constraints.maxWidth(j);
        }
        Placeable placeable = measurable.measure(Constraints.withBounds$default(j, 0, i3, 0, i, 5));
        // The node's own size is the child's size capped by the incoming maximum. Example:
        // vertical, maxHeight 800, child height 2000 gives height 800.
        int width = placeable.width;
        int maxWidth = Constraints.maxWidth(j);
        if (width > maxWidth) {
            width = maxWidth;
        }
        int height = placeable.height;
        int maxHeight = Constraints.maxHeight(j);
        if (height > maxHeight) {
            height = maxHeight;
        }
        // i4 is the overflow along the scroll axis; in the example above, 2000 − 800 = 1200. For a
        // horizontal node the width difference is used instead.
        int i4 = placeable.height - height;
        int i5 = placeable.width - width;
        if (!this.vertical) {
            i4 = i5;
        }
        ScrollableStateHolder scrollableStateHolder = this.stateHolder;
        IntHolder intHolder = scrollableStateHolder.viewportSize;
        IntHolder intHolder2 = scrollableStateHolder.position;
        intHolder.set(i4);
        // The position is read and clamped outside read observation, and the finally block
        // restores the previous snapshot even if the set throws.
        Snapshot createNonObservableSnapshot = FlowFactory.createNonObservableSnapshot();
        AnimationState observer = createNonObservableSnapshot != null ? createNonObservableSnapshot.getObserver() : null;
        Snapshot enter = FlowFactory.makeCurrentNonObservable(createNonObservableSnapshot);
        try {
            // If content shrinks, the position is pulled back into range. Example: position 1500
            // with an overflow of 1200 becomes 1200.
            if (intHolder2.get() > i4) {
                intHolder2.set(i4);
            }
        } finally {
            FlowFactory.restore(createNonObservableSnapshot, enter, observer);
        }
        // minPosition gets the node's own size along the axis and maxPosition the child's full
        // size, 800 and 2000 in the example.
        this.stateHolder.minPosition.set(this.vertical ? height : width);
        ScrollableStateHolder scrollableStateHolder2 = this.stateHolder;
        if (this.vertical) {
            i2 = placeable.height;
        } else {
            i2 = placeable.width;
        }
        scrollableStateHolder2.maxPosition.set(i2);
        this.stateHolder.scrollInProgress.setValue(Boolean.FALSE);
        // The node reports its clamped size. The placement lambda receives the overflow, this node
        // and the child.
        return measureScope.layout(width, height, TransformOptions.EMPTY, new PlacementLambda((byte) 1, i4, this, placeable));
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver callback) {
        SemanticsUtils.validateCallback(callback);
        // The two lambdas supply the current value and the maximum of the range, and reverse
        // scrolling is off.
        ScrollAxisRange scrollAxisRange = new ScrollAxisRange(new ScrollAxisLambda(this, (byte) 0), new ScrollAxisLambda(this, (byte) 1), false);
        if (this.vertical) {
            callback.set(SemanticsProperties.VERTICAL_SCROLL_AXIS_RANGE, scrollAxisRange);
            return;
        }
        callback.set(SemanticsProperties.HORIZONTAL_SCROLL_AXIS_RANGE, scrollAxisRange);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable intrinsicMeasurable, int i) {
        // Mirrors the width queries: a horizontal node asks the child's height with its width
        // unbounded.
        return intrinsicMeasurable.maxIntrinsicHeight(this.vertical ? i : Integer.MAX_VALUE);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable intrinsicMeasurable, int i) {
        return intrinsicMeasurable.minIntrinsicHeight(this.vertical ? i : Integer.MAX_VALUE);
    }
}
