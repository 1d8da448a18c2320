/*
 * Value object pairing an item set with an optional scope. equals and hashCode use both fields,
 * allow a null scope and ignore the mutable resolver. EMPTY is built once from an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class ItemFilter {
    public static final ItemFilter EMPTY;
    public final Set items;
    public final FilterScope scope;
    // resolves a local item's key against the current descriptors (set by the owner)
    public ResultResolver resolver;

    static {
        ArrayList content = new ArrayList();
        EMPTY = new ItemFilter(FirstKt.toSet(content), null);
    }

    public ItemFilter(Set items, FilterScope scope) {
        this.items = items;
        this.scope = scope;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ItemFilter) {
            ItemFilter other = (ItemFilter) obj;
            if (other.items.equals(items) && ComposeUtils.areEqual(other.scope, scope)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // An empty set hashes to 0, so EMPTY gets (0 + 1517) * 41 + 0 = 62197.
        int base = items.hashCode() + 1517;
        int product = base * 41;
        FilterScope scope = this.scope;
        int add = product + (scope != null ? scope.hashCode() : 0);
        return add;
    }
}
