/*
 * Declares one no-argument method that returns an Object on demand.
 */
package unnamed;

public interface Provider {
    Object get();
}
