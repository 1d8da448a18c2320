/*
 * Five provider slots with no constructor; each stays null until it is assigned.
 */
package unnamed;

import javax.inject.Provider;

/** datatransport's scheduler factory: the five providers the scheduler is built from. */
public final class vg {
    public Provider f;
    public Provider g;
    public Provider h;
    public Provider i;
    public Provider j;
}
