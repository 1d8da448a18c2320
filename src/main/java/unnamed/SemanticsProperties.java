/*
 * Holds two semantics property keys as static constants taken from Compose at class load: one from
 * foundation's magnifier and one from the UI toggle state.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** compose ui's SemanticsProperties keys, under the names the nodes read. */
public final class SemanticsProperties {
    /**
     * The class holds constants only, and the private constructor blocks instances.
     */
    private SemanticsProperties() {}

    /** foundation's MagnifierPositionInRoot, the key MagnifierNode's semantics set. */
    public static final SemanticsPropertyKey INSTANCE =
            androidx.compose.foundation.Magnifier_androidKt.getMagnifierPositionInRoot();

    /** The node's toggle state, the state AppSupport.isInteractive reads. */
    public static final SemanticsPropertyKey STATE_KEY = androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getToggleableState();
}
