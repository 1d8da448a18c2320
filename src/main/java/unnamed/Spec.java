/*
 * Immutable wrapper: the value is set once and typed only as Object.
 */
package unnamed;

/** The spec a Plan is resolved against (DispatchFunction2 id 19). */
public final class Spec {
    public final Object value;

    public Spec(Object value) {
        this.value = value;
    }
}
