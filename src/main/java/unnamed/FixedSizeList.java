/*
 * Abstract list whose remove(int) and size() are final and forward to removeAt and sizeOf, so
 * subclasses implement those two instead.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class FixedSizeList extends AbstractList implements List, Sized {
    public FixedSizeList() {
    }

    public abstract Object removeAt(int i);

    public abstract int sizeOf();

    @Override // java.util.AbstractList, java.util.List
    public final Object remove(int i) {
        return removeAt(i);
    }

    @Override // java.util.AbstractList, java.util.Collection, java.util.List
    public final int size() {
        return sizeOf();
    }

    public FixedSizeList(int capacity) {
    }
}
