/*
 * Exposes Composer's empty marker as a static constant, and the private constructor keeps the
 * class from being instantiated.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Empty: what rememberedValue gives for a slot not yet written. */
public final class RememberSlots {
    private RememberSlots() {}

    public static final Object EMPTY = Composer.Companion.getEmpty();
}
