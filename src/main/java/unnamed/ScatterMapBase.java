/*
 * Shared field layout for int-keyed scatter maps. keys[i] and values[i] belong to slot i, and the
 * class itself holds no logic.
 */
package unnamed;

/**
 * The state of androidx.collection's IntObjectMap under the names the map copy uses: the control
 * bytes, keys and values by slot, the entry count and the capacity.
 */
public abstract class ScatterMapBase {
    public long[] control;
    public int[] keys;
    public Object[] values;
    public int size;
    public int capacity;
}
