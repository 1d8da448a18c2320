/*
 * Copies every entry of another holder's map into this holder's own map.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CopiedMap extends MapHolder {
    public CopiedMap(final MapHolder source) {
        final LinkedHashMap a = source.a;
        this.a.putAll(a);
    }
}
