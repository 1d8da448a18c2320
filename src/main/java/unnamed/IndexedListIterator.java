/*
 * Walks a source list by position, one element at a time in either direction, without changing it.
 * The list's size is captured at construction, so the iteration bounds stay fixed even if the
 * source changes later. add and set are not supported and throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator extends ListBase implements ListIterator {

    /**
     * Upper bound for hasNext, read once from the source at construction.
     */
    public final int size;
    public final SourceList source;
    /**
     * Cursor between elements: next returns the element at index, previous the one before it.
     */
    public int index;

    public final Object elementAt(int position) {
        return this.source.get(position);
    }

    public IndexedListIterator(SourceList list, int index) {
        super((byte) 0);
        this.source = list;
        int size = list.size();

        // The start may equal the size, which places the cursor after the last element; values
        // outside 0..size fail through Check.fail.
        if (index >= 0 && index <= size) {
            this.size = size;
            this.index = index;
        } else {
            Check.fail(CompositionFactory.indexMessage(index, size, "index"));
            throw null;
        }
    }

    @Override
    public final void add(Object x) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Post-increment: returns the element at the old cursor and moves past it, e.g. index
            // 0 reads element 0 and leaves 1.
            int lastReturnIndex = this.index++;
            return this.elementAt(lastReturnIndex);
        } else {
            Check.unreachable();
            return null;
        }
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // Pre-decrement: steps back first, so after next returned element 0, previous returns
            // element 0 again.
            return this.elementAt(--this.index);
        } else {
            Check.unreachable();
            return null;
        }
    }

    @Override
    public final int previousIndex() {
        // Returns -1 at the start of the list.
        return this.index - 1;
    }

    @Override
    public final void set(Object o) {
        throw new UnsupportedOperationException();
    }
}
