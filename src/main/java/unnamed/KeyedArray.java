package unnamed;

/** Sorted int keys with their items at the same index (searched by LayoutUtils.findIndex). */
public final class KeyedArray {
    public int[] keys;
    public Object[] items;

    public KeyedArray(int[] keys, Object[] items) {
        this.keys = keys;
        this.items = items;
    }
}
