package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Global handler list; it is replaced, never changed in place, under LOCK.
 */
public final class GlobalState {
    public static final Object LOCK = new Object();
    public static List handlers = new ArrayList();
}
