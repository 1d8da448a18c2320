/*
 * Five provider slots with no constructor; each stays null until its owner assigns it.
 */
package unnamed;

import javax.inject.Provider;

/** datatransport's runtime component: the providers MultiStateHolder's build() wires together. */
public final class s40 {
    public Provider f;
    public Provider g;
    public Provider h;
    public Provider i;
    public Provider j;
}
