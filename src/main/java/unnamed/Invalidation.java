/*
 * Holds one mutable flag, which is false until set.
 */
package unnamed;

/** A pending invalidation of a recompose scope; d marks it handled. */
public final class Invalidation {
    public boolean d;
}
