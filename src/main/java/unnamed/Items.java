package unnamed;

import androidx.compose.runtime.Composer;

/** A list row: the item's text under its label; the click handler is the row's own. */
public final class Items {
    private Items() {}

    public static void item(RowItem item, String label, ClickHandler click, Composer composer, int changed) {
        Texts.text(label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        Texts.text(item.text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }
}
