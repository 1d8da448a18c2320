/*
 * Holder of one value; the shared SENTINEL wraps its own new Object.
 */
package unnamed;

public final class Sentinel {
    public final Object value;

    public static final Sentinel SENTINEL = new Sentinel(new Object());

    public Sentinel(Object obj) {
        this.value = obj;
    }
}
