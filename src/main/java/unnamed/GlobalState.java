/*
 * Process-wide state in static fields: a handler list guarded by LOCK, and a flow holding a
 * persistent ordered set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Global handler list; it is replaced, never changed in place, under LOCK.
 */
public final class GlobalState {
    public static final Object LOCK = new Object();
    /**
     * Because the list is swapped as a whole, a reader that has taken a reference keeps a list
     * that does not change under it.
     */
    public static List handlers = new ArrayList();
    // The shared linked set LayoutUtils.removeEntry unlinks keys from; replaced by compare-and-set.
    public static final kotlinx.coroutines.flow.MutableStateFlow links = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(
            androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSet.Companion.emptyOf$runtime());
}
