/*
 * Exposes the selection magnifier's Offset converter and displacement threshold as static fields,
 * read once when the class loads.
 */
package unnamed;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;

/** The selection magnifier's animation: its unspecified-safe Offset converter and 0.01 px displacement threshold. */
public final class AnimationDefaults {
    public static final TwoWayConverter converter = SelectionMagnifierKt.getUnspecifiedSafeOffsetVectorConverter();
    /**
     * The threshold is an Offset packed into a long, with x's float bits in the high 32 bits and
     * y's in the low 32 bits.
     */
    public static final long threshold = SelectionMagnifierKt.getOffsetDisplacementThreshold();
}
