/*
 * Holds one StyleFactory, set once in the constructor.
 */
package unnamed;

/** What a list is shown grouped by. */
public final class DisplayItem {
    public final StyleFactory groupBy;

    public DisplayItem(StyleFactory groupBy) {
        this.groupBy = groupBy;
    }
}
