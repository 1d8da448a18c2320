/*
 * Gives a lambda one shared, writable slot: callers read and overwrite value directly.
 */
package unnamed;

/** A mutable reference a lambda captures and writes (kotlin's Ref.ObjectRef). */
public final class ObjectHolder {
    public Object value;
}
