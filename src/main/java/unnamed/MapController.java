/*
 * Has a single public field, rulerReferences, which is null until something assigns it.
 */
package unnamed;

import androidx.collection.MutableScatterMap;

/** A placed node that reads rulers: per ruler, the reference that tracks its value; made on first use. */
public final class MapController {
    public MutableScatterMap rulerReferences;
}
