/*
 * Feeds a SizedCache over the given map by delegating every computeValue call to the owner's
 * compute.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SizedCacheProvider extends SizedCache {
    public final CacheOwner owner;

    public SizedCacheProvider(CacheOwner owner, LinkedHashMap map) {
        super(map);
        this.owner = owner;
    }

    @Override
    public final Object computeValue() {
        return this.owner.compute();
    }
}
