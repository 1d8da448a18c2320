/*
 * Looks up the animation spec of a motion token in the current theme.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.MotionSchemeKt;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.runtime.Composer;

/** A motion token's spec in the current MaterialTheme.motionScheme. */
public final class MotionSpecs {
    private MotionSpecs() {}

    public static FiniteAnimationSpec specFor(MotionSchemeKeyTokens kind, Composer composer) {
        // The motion scheme is read from composition, so this must be called during composition; a
        // theme with a different scheme yields different specs for the same token.
        return MotionSchemeKt.value(kind, composer, 0);
    }
}
