package unnamed;

import androidx.compose.ui.semantics.LiveRegionMode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * Semantics property keys that the merged setters write directly.
 */
public final class KeyConstants {
    public static final SemanticsPropertyKey<LiveRegionMode> enabledKey = SemanticsProperties.INSTANCE.getLiveRegion();
    public static final SemanticsPropertyKey<Float> floatKey = SemanticsProperties.INSTANCE.getTraversalIndex();
    public static final SemanticsPropertyKey<String> textKey = SemanticsProperties.INSTANCE.getStateDescription();

    private KeyConstants() {
    }
}
