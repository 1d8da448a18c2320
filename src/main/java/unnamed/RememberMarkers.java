/*
 * Holds the Composer's empty marker as one shared constant to compare rememberedValue results
 * against.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class RememberMarkers {

    /**
     * Composer.Empty, the value rememberedValue returns for a slot nothing was remembered in yet.
     */
    public static final Object EMPTY = Composer.Companion.getEmpty();

}
