/*
 * Both methods make the same call, foundation's Spacer with changed flags 0, under two names. The
 * single-type import makes SpacerKt here mean foundation's class, not the one in this package.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** foundation's Spacer(modifier), called with the composer first. */
public final class Spacers {
    private Spacers() {}

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void space(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
