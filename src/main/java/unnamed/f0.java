package unnamed;

import kotlin.collections.AbstractList;

/** kotlin.collections.AbstractList under its R8 name; a() is its size. */
public abstract class f0 extends AbstractList {
    // the int is the merged-class tag of the R8 build; AbstractList takes none
    protected f0(int tag) {
    }

    public abstract int a();

    @Override
    public int getSize() {
        return a();
    }
}
