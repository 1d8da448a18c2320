/*
 * Holds one shared sentinel; compare remembered values to it by identity.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** The value of a slot nothing was remembered in yet (Composer.Empty). */
public final class ComposerDefaults {
    public static final Object EMPTY = Composer.Companion.getEmpty();
}
