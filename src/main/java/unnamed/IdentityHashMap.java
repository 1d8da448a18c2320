/*
 * Map built on HashedArrayMap that adds lazily cached key, value and entry views, plus bulk key
 * checks and bulk removal. Storage lives in the inherited arrays hashes and keyValues, with two
 * keyValues slots for each hash slot. putAll grows both arrays to hold every incoming entry before
 * it starts the individual puts.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Map;
import java.util.Set;

public final class IdentityHashMap extends HashedArrayMap implements Map {
    public KeySetView keySetView;
    public EntrySetView entrySetView;
    public ValuesView valuesView;

    @Override
    public final Set entrySet() {
        // Each view is created on first request, and the same instance is returned afterwards.
        EntrySetView view = entrySetView;
        if (view == null) {
            view = new EntrySetView(this, (byte) 2);
            entrySetView = view;
        }

        return view;
    }

    public final boolean containsAllKeys(Collection keys) {
        for (Object key : keys) {
            if (!super.containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true when at least one key was removed, judged only by the change in size; absent
     * keys leave size alone.
     */
    public final boolean removeAllKeys(Collection keys) {
        int oldSize = this.size;
        for (Object key : keys) {
            super.remove(key);
        }

        return oldSize != this.size;
    }

    @Override
    public final Set keySet() {
        KeySetView view = keySetView;
        if (view == null) {
            view = new KeySetView(this);
            keySetView = view;
        }

        return view;
    }

    @Override
    public final void putAll(Map map) {
        int currentSize = this.size;
        // Counts every incoming entry as new, so keys already present still add capacity; for
        // example, size 3 plus 5 entries grows hashes to 8 and keyValues to 16.
        int wantedSize = map.size() + currentSize;
        int expectedSize = this.size;
        int[] hashes = this.hashes;
        if (hashes.length < wantedSize) {
            this.hashes = Arrays.copyOf(hashes, wantedSize);
            this.keyValues = Arrays.copyOf(this.keyValues, wantedSize * 2);
        }

        if (this.size != expectedSize) {
            throw new ConcurrentModificationException();
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            this.put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Collection values() {
        ValuesView view = valuesView;
        if (view == null) {
            view = new ValuesView(this);
            valuesView = view;
        }

        return view;
    }

    public IdentityHashMap(int size) {
        super(size);
    }
}
