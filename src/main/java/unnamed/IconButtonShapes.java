/*
 * Maps a ColorToken to the material3 token with the same enum constant name and reads that colour
 * from the current theme through the composer.
 */
package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;

/** The colour a ColorToken names in the current MaterialTheme (material3's ColorSchemeKeyTokens.value). */
public final class IconButtonShapes {
    public static long getDisabledContainerColor(ColorToken token, Composer composer) {
        // valueOf throws IllegalArgumentException if ColorToken has a constant name that
        // ColorSchemeKeyTokens lacks.
        return ColorSchemeKt.getValue(ColorSchemeKeyTokens.valueOf(token.name()), composer, 0);
    }

    private IconButtonShapes() {
    }
}
