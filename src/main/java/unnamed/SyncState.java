/*
 * scopeMap starts empty. recordRead writes into the map it is handed with put, so a value read
 * again under a newer token replaces the older token.
 */
package unnamed;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableScatterMap;

/**
 * The current scope, its token and the values it read (value to token), with every scope's reads.
 */
public final class SyncState {
    public Object scope;
    public int token;
    public MutableObjectIntMap reads;
    public final MutableScatterMap scopeMap = new MutableScatterMap();

    /**
     * Records that scope read value under token.
     */
    public final void recordRead(Object value, int token, Object scope, MutableObjectIntMap reads) {
        reads.put(value, token);
    }
}
