/*
 * Holds a fixed key and display text for one list row.
 */
package unnamed;

/** One row of a list: its key and the text it shows. */
public final class RowItem {
    public final Object key;
    public final String text;

    public RowItem(Object key, String text) {
        this.key = key;
        this.text = text;
    }
}
