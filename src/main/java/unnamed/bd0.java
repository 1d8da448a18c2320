/*
 * Keeps one value that is fixed at construction; the class has no behaviour.
 */
package unnamed;

/** A holder of one value (MultiStateHolder's kind 4 payload); only stored, never called. */
public final class bd0 {
    public final Object a;

    public bd0(Object a) {
        this.a = a;
    }
}
