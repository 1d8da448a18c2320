/*
 * Growable buffer of shorts: data is the backing array, of which only the first size entries are
 * in use.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuffer extends ArrayBuffer {

    public short[] data;
    public int size;

    @Override
    public final Object build() {
        short[] shortArray = this.data;
        int count = this.size;
        // A copy trimmed to size is returned, so later writes to data do not change it.
        shortArray = Arrays.copyOf(shortArray, count);
        return shortArray;
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        short[] shortArray = this.data;
        int size = shortArray.length;
        boolean exceeds = size >= minCapacity;
        if (exceeds == false) {
            size = shortArray.length * 2;
            // The array grows to double its length, or to minCapacity if that is larger. E.g.
            // length 4 with minCapacity 5 gives 8, and with 20 gives 20; an empty array doubles to
            // 0, so minCapacity decides.
            int newLength = minCapacity < size ? size : minCapacity;
            shortArray = Arrays.copyOf(shortArray, newLength);
            this.data = shortArray;
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
