/*
 * A single-method source of objects, called through get().
 */
package unnamed;

/** Plain stand-in for Firebase datatransport's Provider: hands out an instance on each get(). */
public interface InstanceProvider {
    Object get();
}
