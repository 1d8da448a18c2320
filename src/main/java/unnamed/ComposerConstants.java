/*
 * Both fields point at the runtime's one sentinel, so either may be compared by identity with what
 * rememberedValue returns.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Composer.Empty, the value rememberedValue returns for an empty slot.
 */
public final class ComposerConstants {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object empty = EMPTY;

    private ComposerConstants() {
    }
}
