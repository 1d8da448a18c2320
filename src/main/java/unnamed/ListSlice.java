/*
 * A view of backingList over [fromIndex, toIndex): get maps index i to fromIndex + i, and subList
 * builds a new slice straight onto the same backing list, so nested slices never stack.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class ListSlice extends f0 implements RandomAccess {
    public final int length;
    public final int fromIndex;
    public final f0 backingList;

    public ListSlice(f0 backingList, int fromIndex, int toIndex) {
        super(0);
        this.backingList = backingList;
        this.fromIndex = fromIndex;
        hk3.b(fromIndex, toIndex, backingList.a());
        // e.g. from 2 to 5 gives length 3, and get(1) reads backing index 3.
        this.length = toIndex - fromIndex;
    }

    @Override
    public final int a() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        int length = this.length;
        if ((index >= 0) && (index < length)) {
            return this.backingList.get(this.fromIndex + index);
        }
        // An out-of-range index builds a message such as "index: 7, size: 3" for Check.h; null
        // comes back only if that call returns.
        Check.h(MiscUtils.concatIntsAndStrings(index, length, "index: ", ", size: "));
        return null;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        hk3.b(fromIndex, toIndex, this.length);
        int i = this.fromIndex;
        // subList(1, 2) on a slice starting at 2 covers backing indexes 3 to 4.
        return new ListSlice(this.backingList, i + fromIndex, i + toIndex);
    }
}
