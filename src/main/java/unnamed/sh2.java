/*
 * Gives a row child weight 1 with fill on, so two such children split the leftover width equally.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** Modifier.weight(1f) of a row child. */
public final class sh2 {
    private sh2() {}

    public static Modifier a() {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
    }
}
