package unnamed;

/**
 * One-element list view over a flat array of pairs; {@code startOdd} selects the second item of a pair.
 */
public final class InterleavedList extends ImmutableListBase
{
    public final transient Object[] elements;
    public final transient boolean startOdd;

    public InterleavedList(int n, final Object[] data) {
        super((byte)1);
        this.elements = data;
        this.startOdd = n != 0;
    }

    @Override
    public final Object get(final int n) {
        IndexChecks.checkElementIndex(n, 1);
        // The index is 2n, plus one when startOdd is set. Since n can only be 0, this selects
        // element 0 or element 1 of the array.
        final int index = n + n + (this.startOdd ? 1 : 0);
        final Object o = this.elements[index];
        // A null element throws a NullPointerException here instead of being returned.
        o.getClass();
        return o;
    }

    @Override
    public final int size() {
        return 1;
    }
}
