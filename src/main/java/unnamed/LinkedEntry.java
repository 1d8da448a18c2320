/*
 * Read-only map entry that doubles as a node in a doubly linked chain through next and previous,
 * with a removed flag.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry, Sized {

    public final Object key;
    public final Value value;
    public boolean removed;

    public LinkedEntry next;

    public LinkedEntry previous;

    public LinkedEntry(Object obj, Value value) {
        this.key = obj;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LinkedEntry) {
            LinkedEntry other = (LinkedEntry) obj;
            // Keys match by equals but values only by identity, and only another LinkedEntry can
            // be equal.
            if (this.key.equals(other.key)) {
                return this.value == other.value;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Stays consistent with equals because identical values share a hash code; a null key or
        // value throws NullPointerException here.
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return "Entry(key=" + this.key + ", value=" + this.value + ')';
    }
}
