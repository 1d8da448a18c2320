/*
 * A plain mutable holder: whoever reads it sets f and s, while k is created empty with the object
 * and only its contents change.
 */
package unnamed;

import androidx.collection.MutableScatterMap;

/**
 * Stand-in for a recompose scope's private state a copied runtime pass reads (TaskRunner kind 26,
 * which nothing builds): f, the node it belongs to; s, the slot-table version it last saw; k, its
 * pending invalidations.
 */
public final class Snapshot {
    public RecomposeNode f;
    public int s;
    public final MutableScatterMap k = new MutableScatterMap();
}
