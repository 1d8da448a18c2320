/*
 * An Iterable of Map.Entry values whose equality, hash and text form are all computed by walking
 * freshly created iterators. Every iterator handed out is stored as a key in a WeakHashMap, so it
 * drops out of that map once it is no longer strongly reachable.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class WeakEntrySet implements Iterable {
    public final WeakHashMap iterators = new WeakHashMap();
    /**
     * Set to 0 by the constructor, and equals rejects any other set whose version differs.
     */
    public final int version;

    public WeakEntrySet() {
        this.version = 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WeakEntrySet)) {
            return false;
        }
        WeakEntrySet weakEntrySet = (WeakEntrySet) obj;
        if (this.version != weakEntrySet.version) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = weakEntrySet.iterator();
        // Compares entries pairwise in iteration order. The sets are equal only if every pair
        // matches and both iterators run out together.
        while (((EmptyIterator) it).hasNext() && ((EmptyIterator) it2).hasNext()) {
            Map.Entry next = (Map.Entry) ((EmptyIterator) it).next();
            Object next2 = ((EmptyIterator) it2).next();
            if ((next == null && next2 != null) || (next != null && !next.equals(next2))) {
                return false;
            }
        }
        return (((EmptyIterator) it).hasNext() || ((EmptyIterator) it2).hasNext()) ? false : true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        Iterator it = iterator();
        while (((EmptyIterator) it).hasNext()) {
            // Sums the entry hashes, wrapping on int overflow, so the total does not depend on
            // order.
            i += ((Map.Entry) ((EmptyIterator) it).next()).hashCode();
        }
        return i;
    }

    @Override // java.lang.Iterable
    public Iterator iterator() {
        EmptyIterator emptyIterator = new EmptyIterator();
        this.iterators.put(emptyIterator, Boolean.FALSE);
        return emptyIterator;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator it = iterator();
        while (((EmptyIterator) it).hasNext()) {
            sb.append(((Map.Entry) ((EmptyIterator) it).next()).toString());
            // A separator is added only when another entry follows, so two entries print as [a, b]
            // and none print as [].
            if (((EmptyIterator) it).hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
