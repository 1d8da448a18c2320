/*
 * Pairs a row menu entry's label with its Action, with the label first.
 */
package unnamed;

import kotlin.Pair;

/** An entry of a member row's menu: its label and what it does, as the row's dropdown reads it. */
public final class MenuItems {
    private MenuItems() {
    }

    public static Pair of(String label, Action action) {
        return new Pair(label, action);
    }
}
