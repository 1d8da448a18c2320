/*
 * Keys compared by reference: each field is a distinct Object, equal only to itself.
 */
package unnamed;

/**
 * The text context menu's item keys (compose foundation's TextContextMenuKeys, newer than 1.8.2): plain
 * identity objects.
 */
public final class MenuItemIds {
    private MenuItemIds() {}

    public static final Object copy = new Object();
    public static final Object selectAll = new Object();
}
