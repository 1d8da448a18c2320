/*
 * Iterates either over an Object array or over one value treated as a one-element sequence, as
 * chosen by the type byte set in each constructor. The cursor is the inherited position field:
 * next reads and then advances it, and previous steps it back and then reads. The inherited
 * hasNext and hasPrevious decide whether a step may happen, and Check.noSuchElement is called when
 * it may not.
 */
package unnamed;

public final class ArrayIterator extends BaseIterator {

    /**
     * 0 means array holds an Object[] to index into; 1 means array is the single value itself.
     */
    public final byte type;
    public final Object array;

    /**
     * position is used directly as the array index, so it is absolute within values and not
     * relative to the covered range.
     */
    public ArrayIterator(Object[] values, int start, int count) {
        super(start, count);
        this.type = 0;
        this.array = values;
    }

    /**
     * The count of 1 makes the value a one-element sequence; position still moves by one per step
     * so the base checks can tell whether it was already returned.
     */
    public ArrayIterator(int start, Object values) {
        super(start, 1);
        this.type = 1;
        this.array = values;
    }

    @Override
    public final Object next() {
        boolean available;
        Object result;
        byte mode = this.type;
        Object source = this.array;
        switch (mode) {
            case 0:
                available = this.hasNext();
                result = null;
                if (available) {
                    Object[] arrayData = (Object[]) source;
                    // Post-increment: the current slot is read, then the cursor moves past it.
                    int index = this.position++;
                    result = arrayData[index];
                    return result;
                }
                Check.noSuchElement();
                return result;
            default:
                available = this.hasNext();
                result = null;
                if (available) {
                    // There is nothing to index, so only the cursor moves and the stored value is
                    // the result.
                    this.position++;
                    result = source;
                    return result;
                }
                Check.noSuchElement();
                return result;
        }
    }

    @Override
    public final Object previous() {
        boolean available;
        Object result;
        byte mode = this.type;
        Object source = this.array;
        switch (mode) {
            case 0:
                available = this.hasPrevious();
                result = null;
                if (available) {
                    Object[] arrayData = (Object[]) source;
                    // Pre-decrement: previous returns the element just before the cursor, so next
                    // followed by previous yields the same element twice.
                    int index = --this.position;
                    result = arrayData[index];
                    return result;
                }
                Check.noSuchElement();
                return result;
            default:
                available = this.hasPrevious();
                result = null;
                if (available) {
                    this.position--;
                    result = source;
                    return result;
                }
                Check.noSuchElement();
                return result;
        }
    }
}
