/*
 * Builds a weight of 1 with fill on, so inside a Row the child is measured to its full share of
 * the leftover width.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** RowScope's Modifier.weight(1f), filling the row's remaining width. */
public final class RowWeights {
    private RowWeights() {}

    public static Modifier fill() {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
    }
}
