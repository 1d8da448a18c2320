/*
 * A read-only iterator that applies the source's transform to each element of the source's
 * sequence lazily, one element per next call.
 */
package unnamed;

import java.util.Iterator;

public final class MappingIterator implements Iterator, IteratorMarker {
    public final MappedSequence source;
    public final Iterator iterator;

    public MappingIterator(MappedSequence source) {
        this.source = source;
        // The source's sequence must be an ItemSequence, or the cast fails at construction.
        this.iterator = ((ItemSequence) source.sequence).iterator();
    }

    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    public final Object next() {
        // The transform runs on every call, and its result is never cached.
        return ((ClickHandler) this.source.transform).invoke(this.iterator.next());
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
