/*
 * Holds the runtime's single sentinel, so an identity test against VALUE tells an unfilled slot
 * from a stored null.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Empty: what rememberedValue() answers for a slot that holds nothing yet. */
public final class ComposerEmpty {
    public static final Object VALUE = Composer.Companion.getEmpty();

    private ComposerEmpty() {
    }
}
