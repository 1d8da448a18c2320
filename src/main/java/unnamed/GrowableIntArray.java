/*
 * Keeps ints in an array that grows on demand, with size counting the slots in use and toArray
 * returning a copy trimmed to that count.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableIntArray extends ArrayBuffer {
    public int[] values;
    public int size;

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public Object toArray() {
        return Arrays.copyOf(values, size);
    }

    @Override
    public void ensureCapacity(final int minCapacity) {
        final int[] values = this.values;
        if (values.length < minCapacity) {
            final int length = values.length;
            // The array grows to double its length, or to minCapacity if that is larger: length 4
            // with a minimum of 5 gives 8, and with a minimum of 20 gives 20.
            this.values = Arrays.copyOf(values, (minCapacity < length * 2) ? (length * 2) : minCapacity);
        }
    }
}
