package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** compose ui's SemanticsProperties keys, under the names the nodes read. */
public final class SemanticsProperties {
    private SemanticsProperties() {}

    /** foundation's MagnifierPositionInRoot, the key MagnifierNode's semantics set. */
    public static final SemanticsPropertyKey INSTANCE =
            androidx.compose.foundation.Magnifier_androidKt.getMagnifierPositionInRoot();
}
