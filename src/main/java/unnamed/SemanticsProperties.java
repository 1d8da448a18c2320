package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** compose ui's SemanticsProperties keys, under the names the nodes read. */
public final class SemanticsProperties {
    private SemanticsProperties() {}

    public static final SemanticsPropertyKey VERTICAL_SCROLL_AXIS_RANGE =
            androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getVerticalScrollAxisRange();
    public static final SemanticsPropertyKey HORIZONTAL_SCROLL_AXIS_RANGE =
            androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange();
    /** foundation's MagnifierPositionInRoot, the key MagnifierNode's semantics set. */
    public static final SemanticsPropertyKey INSTANCE =
            androidx.compose.foundation.Magnifier_androidKt.getMagnifierPositionInRoot();
}
