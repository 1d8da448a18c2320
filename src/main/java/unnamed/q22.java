/*
 * Holds two values, such as the lookup's point; both fields are set once and never change.
 */
package unnamed;

/** kotlin.Pair under its R8 name: f is first, g is second. */
public final class q22 {
    public final Object f;
    public final Object g;

    public q22(Object f, Object g) {
        this.f = f;
        this.g = g;
    }
}
