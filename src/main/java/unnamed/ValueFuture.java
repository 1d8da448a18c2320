/*
 * Hands over one value on request through its single get method.
 */
package unnamed;

/** Plain stand-in for Firebase components' Provider: a value handed over later. */
public interface ValueFuture {
    Object get();
}
