/*
 * Maps int keys to objects through two parallel arrays kept sorted by key, so lookups
 * binary-search the first size entries. put overwrites an existing key, or reuses a slot marked
 * with the deleted tombstone at the insertion point, or else grows the arrays and shifts later
 * entries right. keyAt and valueAt read entries by position in key order, and toString walks them
 * in that order.
 */
package unnamed;

import java.util.Arrays;

public final class SparseObjectArray implements Cloneable {
    /**
     * Ascending in slots 0 to size-1, and values holds each key's object at the same index; slots
     * at or beyond size are spare capacity.
     */
    public int[] keys;
    public Object[] values;
    public int size;

    public SparseObjectArray() {
        int i = 4;
        int byteSize = 0;
        // Finds the smallest power of two from 16 up whose value minus 12 is at least 40: 16-12=4,
        // 32-12=20 and 64-12=52, so byteSize is 52 and each array gets 52/4 = 13 slots.
        while (i < 32) {
            byteSize = (1 << i) - 12;
            if (40 <= byteSize) {
                break;
            }
            i++;
        }
        byteSize = i != 32 ? byteSize : 40;
        final int intSize = byteSize / 4;
        this.keys = new int[intSize];
        this.values = new Object[intSize];
    }

    @Override
    public final SparseObjectArray clone() {
        try {
            final SparseObjectArray clone = (SparseObjectArray) super.clone();
            // The arrays are copied so the clone and the original can change independently, though
            // both still point to the same value objects.
            clone.keys = this.keys.clone();
            clone.values = this.values.clone();
            return clone;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets the compiler treat this
            // branch as finished.
            throw sneakyThrow(thrown);
        }
    }

    public final int keyAt(final int index) {
        if (index < this.size && index >= 0) {
            return this.keys[index];
        } else {
            throw new ArrayIndexOutOfBoundsException();
        }
    }

    public final void put(final int key, final Object value) {
        // A negative result is the complement of the insertion point, as the ~i below relies on.
        final int i = ArrayUtils.binarySearch(this.keys, this.size, key);
        if (i >= 0) {
            this.values[i] = value;
        } else {
            final int lo = ~i;
            // A deleted slot exactly at the insertion point can take the key in place, because the
            // keys stay sorted without shifting anything.
            if (lo < this.size && this.values[lo] == Tombstone.DELETED) {
                this.keys[lo] = key;
                this.values[lo] = value;
            } else {
                if (this.size >= this.keys.length) {
                    // Applies the constructor's sizing rule with room for one more entry: at size
                    // 13 the need is 56, 52 is too small, and 128-12=116 fits, which gives 29
                    // slots.
                    final int need = (this.size + 1) * 4;
                    int i2 = 4;
                    int size = 0;
                    while (i2 < 32) {
                        size = (1 << i2) - 12;
                        if (need <= size) {
                            break;
                        }
                        i2++;
                    }
                    size = i2 == 32 ? need : size;
                    final int arraySize = size / 4;
                    this.keys = Arrays.copyOf(this.keys, arraySize);
                    this.values = Arrays.copyOf(this.values, arraySize);
                }

                // n counts the entries at or after the insertion point, which move one place right
                // to open the gap.
                final int n = this.size - lo;
                if (n != 0) {
                    final int[] keys = this.keys;
                    ArrayCopy.copyInts(keys, keys, lo + 1, lo, this.size);
                    final Object[] values = this.values;
                    ArrayCopy.copyObjects(values, values, lo + 1, lo, this.size);
                }

                this.keys[lo] = key;
                this.values[lo] = value;
                ++this.size;
            }
        }
    }

    public final Object valueAt(final int index) {
        if (index < this.size && index >= 0) {
            return this.values[index];
        } else {
            throw new ArrayIndexOutOfBoundsException();
        }
    }

    @Override
    public final String toString() {
        final int size = this.size;
        if (size <= 0) {
            return "{}";
        }
        final StringBuilder builder = new StringBuilder(size * 28);
        builder.append('{');
        final int count = this.size;
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(keyAt(i));
            builder.append('=');
            final Object value = valueAt(i);
            // A map that holds itself prints a marker so it does not recurse without end.
            if (value != this) {
                builder.append(value);
            } else {
                builder.append("(this Map)");
            }
        }
        return builder.append('}').toString();
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
