/*
 * Yields a sequence's items lazily, keeping those whose predicate result equals keep: true keeps
 * the matches and false keeps the non-matches. Each iterator() call asks the source for a new
 * iterator, so every pass filters again from the start.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** The items of a sequence for which predicate answers keep (kotlin's filter / filterNot on a sequence). */
public final class FilteredWalk implements Sequence {
    public final Sequence source;
    public final boolean keep;
    public final Function1 predicate;

    public FilteredWalk(Sequence source, boolean keep, Function1 predicate) {
        this.source = source;
        this.keep = keep;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        final Iterator items = source.iterator();
        return new Iterator() {
            // next and ready form a one-item lookahead: hasNext fills it and next empties it.
            private Object next;
            private boolean ready;

            @Override
            public boolean hasNext() {
                while (!ready && items.hasNext()) {
                    Object item = items.next();
                    // Only an exact Boolean.TRUE counts as a match. A null or non-Boolean result
                    // counts as false, so such items pass when keep is false.
                    if (Boolean.TRUE.equals(predicate.invoke(item)) == keep) {
                        next = item;
                        ready = true;
                    }
                }
                return ready;
            }

            @Override
            public Object next() {
                // Calling hasNext here lets next work without a prior hasNext call, and it throws
                // once the source is exhausted.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Clearing ready makes the following hasNext fetch a new source item instead of
                // returning this one again.
                ready = false;
                return next;
            }
        };
    }
}
