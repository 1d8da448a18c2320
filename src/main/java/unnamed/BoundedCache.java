package unnamed;

import android.util.LruCache;

/** An LruCache of at most maxSize entries; onEntryRemoved hears of each entry that leaves it. */
public abstract class BoundedCache extends LruCache<Object, Object> {
    public BoundedCache(int maxSize) {
        super(maxSize);
    }

    public void onEntryRemoved(Object key, Object oldValue, Object newValue) {
    }

    @Override
    protected final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        onEntryRemoved(key, oldValue, newValue);
    }
}
