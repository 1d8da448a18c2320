/*
 * Builds one component from the sf2 context passed to create; what comes back is left entirely to
 * the implementation.
 */
package unnamed;

/** Plain stand-in for Firebase components' ComponentFactory. */
public interface zx {
    Object create(sf2 context);
}
