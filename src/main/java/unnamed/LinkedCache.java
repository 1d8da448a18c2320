/*
 * BaseCache subtype that adds one public, insertion-ordered LinkedHashMap of entries.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedCache extends BaseCache {
   public final LinkedHashMap entries = new LinkedHashMap<>();
}
