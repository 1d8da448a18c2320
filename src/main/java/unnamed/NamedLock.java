/*
 * Hands out one ReentrantLock per name, shared by every instance built with that name, plus an
 * optional FlowContext that belongs to each instance alone.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {
    public static final TypeRegistry REGISTRY_MUTEX = new TypeRegistry((byte)13);
    /**
     * Guarded by REGISTRY_MUTEX and touched only inside the synchronized block. It gains one entry
     * per new name, and no entry is removed here.
     */
    public static final LinkedHashMap LOCKS_BY_NAME = new LinkedHashMap();
    public final ReentrantLock lock;
    public final FlowContext store;

    public NamedLock(String name, boolean withStore) {
        TypeRegistry mutex = REGISTRY_MUTEX;
        // One shared lock per name
        synchronized(mutex) {
            Object existing = LOCKS_BY_NAME.get(name);
            Object found = existing;
            // Get-or-create runs under the mutex, so two threads constructing with the same new
            // name end up holding the same lock rather than two separate ones.
            if (existing == null) {
                found = new ReentrantLock();
                LOCKS_BY_NAME.put(name, found);
            }

            this.lock = (ReentrantLock)found;
        }

        FlowContext context;
        // The store is per instance, not shared by name; passing false leaves it null.
        if (withStore) {
            context = new FlowContext(name);
        } else {
            context = null;
        }

        this.store = context;
    }
}
