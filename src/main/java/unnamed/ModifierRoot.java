/*
 * Three static names for the same empty Modifier, so Java callers can start chains from any of
 * them.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** The empty Modifier (Modifier.Companion). */
public final class ModifierRoot {
    private ModifierRoot() {}

    public static final Modifier INSTANCE = Modifier.Companion;
    public static final Modifier EMPTY = Modifier.Companion;
    public static final Modifier companion = Modifier.Companion;
}
