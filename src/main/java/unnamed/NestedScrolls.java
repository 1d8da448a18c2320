/*
 * Turns a nested-scroll connection passed as Object into a Modifier for callers that keep it
 * untyped; anything that is not a NestedScrollConnection fails with a ClassCastException.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

/** Modifier.nestedScroll(connection) with no dispatcher. */
public final class NestedScrolls {
    private NestedScrolls() {}

    // The connection is the one SheetDefaultsKt built, handed on as Object.
    public static Modifier modifierFor(Object connection) {
        return NestedScrollModifierKt.nestedScroll(Modifier.Companion, (NestedScrollConnection) connection, null);
    }
}
