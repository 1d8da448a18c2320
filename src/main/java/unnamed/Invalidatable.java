/*
 * A single-method callback for invalidation.
 */
package unnamed;

/** An observer that redoes its work when invalidated. */
public interface Invalidatable {
    void invalidate();
}
