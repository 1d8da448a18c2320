/*
 * Base class holding one value set once at construction.
 */
package unnamed;

public abstract class Wrapper {
    public final Object value;

    public Wrapper(Object v) {
        value = v;
    }
}
