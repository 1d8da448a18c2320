/*
 * Holds a constant null, and the private constructor keeps the class from being instantiated.
 */
package unnamed;

/** b: what a detached node's interop-view lookup gives, no view. */
public final class EmptyHolder {
    public static final Object b = null;

    private EmptyHolder() {
    }
}
