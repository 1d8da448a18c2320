/*
 * Stores objects by index in an AtomicReferenceArray that grows when a write lands past its end.
 * Reads beyond the current length return null instead of throwing. The volatile field lets readers
 * see the replacement array once it is assigned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableArray {
    private volatile AtomicReferenceArray<Object> array;

    public GrowableArray(int i) {
        this.array = new AtomicReferenceArray<>(i);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object getOrNull(int i) {
        AtomicReferenceArray<Object> array = this.array;
        return i < array.length() ? array.get(i) : null;
    }

    public final void set(int i, ArrayElement obj) {
        AtomicReferenceArray<Object> source = this.array;
        int size = source.length();
        if (i < size) {
            source.set(i, obj);
            return;
        }
        // Grows to at least double. With 4 slots, set(5) allocates max(6, 8) = 8 slots, while
        // set(20) allocates 21. A negative index fails in the array's set.
        AtomicReferenceArray<Object> dest = new AtomicReferenceArray<>(Math.max(i + 1, size * 2));
        for (int index = 0; index < size; index++) {
            dest.set(index, source.get(index));
        }
        dest.set(i, obj);
        this.array = dest;
    }
}
