/*
 * Immutable list over an Object array that exposes at most one element: size is 1 when the
 * constructor's size argument was nonzero and 0 otherwise, and only elements[0] is ever read or
 * copied. The internal-array accessors report start 0 and that same length.
 */
package unnamed;

public final class ArrayImmutableList extends BaseImmutableList {
    public static final ArrayImmutableList EMPTY = new ArrayImmutableList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient boolean nonEmpty;

    public ArrayImmutableList(int size, Object[] elements) {
        super((byte) 2);
        this.elements = elements;
        this.nonEmpty = size != 0;
    }

    @Override
    public final int copyIntoArray(Object[] target) {
        Object[] source = this.elements;
        boolean hasElement = this.nonEmpty;
        System.arraycopy(source, 0, target, 0, hasElement ? 1 : 0);
        return hasElement ? 1 : 0;
    }

    @Override
    public final int internalArrayLength() {
        return this.nonEmpty ? 1 : 0;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final Object get(int index) {
        // The bound is 0 or 1, so an empty list rejects every index and a non-empty one accepts
        // only 0; getClass then throws NullPointerException for a null element.
        IndexChecks.checkElementIndex(index, this.nonEmpty ? 1 : 0);
        Object result = this.elements[index];
        result.getClass();
        return result;
    }

    @Override
    public final int size() {
        return this.nonEmpty ? 1 : 0;
    }
}
