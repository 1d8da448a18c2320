/*
 * Holds one static AtomicBoolean, ACTIVE, which starts false and is shared by every caller in the
 * process.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Flags {
    public static final AtomicBoolean ACTIVE;

    static {
        AtomicBoolean flag = new AtomicBoolean(false);
        ACTIVE = flag;
    }
}
