/*
 * Single mutable field, null until a resource is stored there.
 */
package unnamed;

/** Holds a resource that TaskRunner case 9 closes when its work is done. */
public final class ResourceHolder {
    public Object f;
}
