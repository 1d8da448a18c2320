/*
 * One shared instance, l, created when the class loads.
 */
package unnamed;

/** The initial value MultiStateHolder's kind 4 wraps in a bd0; only stored, never read here. */
public final class wy2 {
    public static final wy2 l = new wy2();
}
