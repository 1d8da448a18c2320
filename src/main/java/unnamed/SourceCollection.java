/*
 * Opens elevation archives lazily. sourceAt walks the entries in list order and opens the first
 * archive whose box holds the point. It caches that archive in the opened array at the entry's
 * index. Both methods lock the instance, so lookups and closing never overlap.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * The elevation sources of the offline regions, in preference order: each pairs the region's box
 * with a factory that opens its archive on first use. Closing closes what was opened.
 */
public final class SourceCollection implements Closeable {
    public final List entries;
    private final Object[] opened;

    public SourceCollection(List entries) {
        this.entries = entries;
        // The cache is sized from the list here, one slot per entry, with matching indices.
        this.opened = new Object[entries.size()];
    }

    /** The archive of the first source whose box holds the point, opened if need be; null if none has data there. */
    public synchronized Object sourceAt(double lat, double lon) {
        for (int i = 0; i < entries.size(); i++) {
            Pair entry = (Pair) entries.get(i);
            if (((GeoBox) entry.getFirst()).contains(lat, lon)) {
                if (opened[i] == null) {
                    opened[i] = ((Function0) entry.getSecond()).invoke();
                }
                // A factory that returns null leaves the slot empty. The factory is then tried
                // again on the next lookup, and this search moves on to the next box that holds
                // the point.
                if (opened[i] != null) {
                    return opened[i];
                }
            }
        }
        return null;
    }

    @Override
    public synchronized void close() {
        for (int i = 0; i < opened.length; i++) {
            if (opened[i] instanceof Closeable) {
                try {
                    ((Closeable) opened[i]).close();
                } catch (Throwable ignored) {
                    // Closing is best effort; the files may already be gone.
                }
            }
            // The slot is cleared even when closing threw, so a later sourceAt reopens the archive
            // instead of handing out a closed one.
            opened[i] = null;
        }
    }
}
