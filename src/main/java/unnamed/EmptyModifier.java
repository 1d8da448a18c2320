/*
 * Exposes Modifier.Companion, the modifier chain with no elements, as a static field for Java.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** The empty Modifier (Modifier.Companion). */
public final class EmptyModifier {
    public static final Modifier INSTANCE = Modifier.Companion;
}
