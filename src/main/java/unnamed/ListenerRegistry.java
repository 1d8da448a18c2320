/*
 * Holds an owner's listeners in a single public, untyped list that has no synchronization.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The listeners registered with one owner; CleanupTask removes one again.
 */
public final class ListenerRegistry {
    public final ArrayList listeners = new ArrayList();
}
