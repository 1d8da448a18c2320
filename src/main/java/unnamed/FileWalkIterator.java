/*
 * Adapts a Sequence to a plain Iterator by taking one iterator from it at construction and
 * delegating every call to it.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/**
 * Iterates the files of a file walk.
 */
public final class FileWalkIterator implements Iterator {
    private final Iterator iterator;

    /**
     * The iterator is taken only once, here, so a second FileWalkIterator over the same walk makes
     * its own pass.
     */
    public FileWalkIterator(Sequence walk) {
        this.iterator = walk.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        return this.iterator.next();
    }
}
