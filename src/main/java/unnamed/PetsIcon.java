/*
 * A single static slot that holds the pets icon once it is built and is null until then.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The cached Filled.Pets icon its screen builds. */
public final class PetsIcon {
    private PetsIcon() {}

    public static ImageVector cached;
}
