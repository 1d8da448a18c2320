/*
 * Two names for the same empty Modifier, the start of any modifier chain.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** The empty Modifier (Modifier.Companion). */
public final class BaseModifier {
    public static final Modifier INSTANCE = Modifier.Companion;
    public static final Modifier EMPTY = Modifier.Companion;
}
