/*
 * Iterates an index-based map and returns itself as the Map.Entry for the current index, so an
 * entry is meaningful only until the next call to next or remove. lastIndex is set to size - 1 at
 * creation and shrinks with each remove. entryValid guards every entry access after a remove or
 * before the first next.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class IndexedEntryIterator implements Iterator, Map.Entry {
    public final IdentityHashMap container;
    /**
     * True after next and false after remove; entry methods check it first.
     */
    public boolean entryValid;
    public int lastIndex;
    public int currentIndex;

    public IndexedEntryIterator(final IdentityHashMap container) {
        this.container = container;
        // The last index is fixed here, so entries added after creation are not visited.
        this.lastIndex = container.size - 1;
        this.currentIndex = -1;
    }

    @Override
    public final void remove() {
        // Remove requires a preceding next. Both indices step back by one, so the next call to
        // next visits the same index again and lastIndex follows the smaller size.
        if (!this.entryValid) throw new IllegalStateException();
        this.container.removeAt(this.currentIndex);
        --this.currentIndex;
        --this.lastIndex;
        this.entryValid = false;
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            Logger2.fail();
            return null;
        }
        ++this.currentIndex;
        this.entryValid = true;
        // The iterator itself serves as the entry for the index just reached.
        return this;
    }

    @Override
    public final boolean hasNext() {
        return this.currentIndex < this.lastIndex;
    }

    @Override
    public final Object getKey() {
        // Outside a valid entry, a warning is logged and null is returned instead of throwing.
        if (!this.entryValid) {
            Logger2.warn("This container does not support retaining Map.Entry objects");
            return null;
        }
        return this.container.keyAt(this.currentIndex);
    }

    @Override
    public final Object getValue() {
        if (!this.entryValid) {
            Logger2.warn("This container does not support retaining Map.Entry objects");
            return null;
        }
        return this.container.valueAt(this.currentIndex);
    }

    @Override
    public final Object setValue(final Object value) {
        if (!this.entryValid) {
            Logger2.warn("This container does not support retaining Map.Entry objects");
            return null;
        }
        return this.container.setValueAt(this.currentIndex, value);
    }

    @Override
    public final boolean equals(final Object o) {
        if (!this.entryValid) {
            Logger2.warn("This container does not support retaining Map.Entry objects");
            return false;
        }
        // Equal only when both key and value match the other entry's, as Map.Entry requires.
        if (o instanceof Map.Entry) {
            final Map.Entry entry = (Map.Entry)o;
            if (Objects2.equal(entry.getKey(), this.container.keyAt(this.currentIndex))) {
                Object value = entry.getValue();
                if (Objects2.equal(value, this.container.valueAt(this.currentIndex))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (!this.entryValid) {
            Logger2.warn("This container does not support retaining Map.Entry objects");
            return 0;
        }
        final Object key = this.container.keyAt(this.currentIndex);
        final Object value = this.container.valueAt(this.currentIndex);
        final int n = (key == null) ? 0 : key.hashCode();
        int n2;
        if (value == null) {
            n2 = 0;
        }
        else {
            n2 = value.hashCode();
        }
        // Key hash XOR value hash, with null counted as 0, matches the Map.Entry hashCode
        // contract.
        return n ^ n2;
    }

    @Override
    public final String toString() {
        return this.getKey() + "=" + this.getValue();
    }
}
