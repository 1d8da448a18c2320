/*
 * Buffers additions in pending and moves them into items, in the order they arrived, only when
 * ensureUpdated runs; size is refreshed at that point too.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A list whose additions are buffered until ensureUpdated() folds them in; size counts the
 * folded-in elements only.
 */
public final class ElementList {
    public final ArrayList<Object> items = new ArrayList<>();
    public final ArrayList<Object> pending = new ArrayList<>();
    public int size;

    public void add(Object element) {
        pending.add(element);
    }

    /**
     * Example: after add(a) and add(b), size still shows the old count until this call appends
     * both and sets size to items.size().
     */
    public void ensureUpdated() {
        if (!pending.isEmpty()) {
            items.addAll(pending);
            pending.clear();
        }
        size = items.size();
    }
}
