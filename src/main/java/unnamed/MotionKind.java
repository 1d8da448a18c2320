/*
 * Static Java handles to two motion scheme tokens: DefaultSpatial for movement such as position
 * and size, and FastEffects for quick changes such as color and opacity.
 */
package unnamed;

import androidx.compose.material3.tokens.MotionSchemeKeyTokens;

/** material3's motion scheme tokens that the sheet reads. */
public final class MotionKind {
    public static final MotionSchemeKeyTokens DefaultSpatial = MotionSchemeKeyTokens.DefaultSpatial;
    public static final MotionSchemeKeyTokens FastEffects = MotionSchemeKeyTokens.FastEffects;

    private MotionKind() {}
}
