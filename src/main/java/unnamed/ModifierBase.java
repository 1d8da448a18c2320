/*
 * Gives Java callers the empty Modifier as a static field to start chains from.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** The empty Modifier (Modifier.Companion). */
public final class ModifierBase {
    private ModifierBase() {}

    public static final Modifier INSTANCE = Modifier.Companion;
}
