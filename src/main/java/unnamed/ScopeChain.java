/*
 * An immutable chain of key/value bindings, each node pointing to a parent scope. bindKey returns
 * a chain with the key rebound or removed and reuses nodes that did not change. toString reverses
 * the generated sequence of nodes and joins it inside braces.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ScopeChain extends ScopeBase {
    public final ClassKey key;
    public final Object value;
    public final ScopeBase parent;

    public ScopeChain(ClassKey classKey, Object obj, ScopeBase scopeBase) {
        super();
        scopeBase.getClass();
        this.key = classKey;
        this.value = obj;
        this.parent = scopeBase;
    }

    @Override
    public final ScopeBase bindKey(ClassKey key, String value) {
        ScopeBase scopeBaseBindKey;
        if (key.equals(this.key)) {
            // A matching key drops this node; its parent is already free of the key.
            scopeBaseBindKey = this.parent;
        } else {
            scopeBaseBindKey = this.parent.bindKey(key, null);
            // This node is rebuilt only when removal changed the parent. Otherwise it is returned
            // unchanged.
            scopeBaseBindKey = scopeBaseBindKey != this.parent ? new ScopeChain(this.key, this.value, scopeBaseBindKey) : this;
        }
        // A non-null value puts a new binding at the front. Null means the key is only removed.
        return value != null ? new ScopeChain(key, value, scopeBaseBindKey) : scopeBaseBindKey;
    }

    public final String toString() {
        ScopeFormatter scopeFormatter = new ScopeFormatter((byte) 16);
        Collection hierarchy = SequenceUtils.toList(SequenceUtils.ofNullable(this, scopeFormatter));
        List list;
        if (hierarchy.size() <= 1) {
            list = FirstKt.singletonOrEmpty(hierarchy);
        } else {
            list = FirstKt.toMutableList(hierarchy);
            Collections.reverse(list);
        }
        return FirstKt.joinToString$default(list, null, "{", "}", new ScopeFormatter((byte) 17), 25);
    }
}
