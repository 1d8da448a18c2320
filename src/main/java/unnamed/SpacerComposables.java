/*
 * Calls foundation's Spacer with the composer first and changed flags 0, so Spacer compares the
 * modifier itself each time.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** foundation's Spacer. */
public final class SpacerComposables {
    private SpacerComposables() {}

    public static void Spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
