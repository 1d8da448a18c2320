/*
 * Iterator over an array-backed map whose kind decides what next returns: 0 gives a new entry
 * object for the index, 1 gives the key, and any other kind gives the value. Each call checks for
 * modification and records lastReturned before advancing. It then calls skipToValid.
 */
package unnamed;

import java.util.Iterator;

public final class TypedCollectionIterator extends MapIterator implements Iterator, Cursor {
    public final byte kind;

    public TypedCollectionIterator(final AbstractArrayMap map, final byte kind) {
        super(0);
        this.kind = kind;
        this.map = map;
        // A lastReturned of -1 means nothing has been returned yet.
        this.lastReturned = -1;
        // The map's modification count is taken as a snapshot so that checkForComodification can
        // compare against it on each next.
        this.expectedModCount = map.modCount;
        this.skipToValid();
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            default: {
                this.checkForComodification();
                final int nextIndex = this.nextIndex;
                final AbstractArrayMap c = (AbstractArrayMap)this.map;
                Object o;
                // Past the end, Logger2.fail is called and null is returned.
                if (nextIndex < c.size) {
                    this.nextIndex = nextIndex + 1;
                    this.lastReturned = nextIndex;
                    o = c.values[this.lastReturned];
                    this.skipToValid();
                }
                else {
                    Logger2.fail();
                    o = null;
                }
                return o;
            }
            case 0: {
                this.checkForComodification();
                final int nextIndex2 = this.nextIndex;
                final AbstractArrayMap c2 = (AbstractArrayMap)this.map;
                Object o2;
                if (nextIndex2 < c2.size) {
                    this.nextIndex = nextIndex2 + 1;
                    this.lastReturned = nextIndex2;
                    // Each call builds a new entry object from the map and the index.
                    o2 = new IndexedEntry(c2, nextIndex2);
                    this.skipToValid();
                }
                else {
                    Logger2.fail();
                    o2 = null;
                }
                return o2;
            }
            case 1: {
                this.checkForComodification();
                final int nextIndex3 = this.nextIndex;
                final AbstractArrayMap c3 = (AbstractArrayMap)this.map;
                Object o3;
                if (nextIndex3 < c3.size) {
                    this.nextIndex = nextIndex3 + 1;
                    this.lastReturned = nextIndex3;
                    o3 = c3.keys[this.lastReturned];
                    this.skipToValid();
                }
                else {
                    Logger2.fail();
                    o3 = null;
                }
                return o3;
            }
        }
    }
}
