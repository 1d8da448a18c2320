/*
 * Receives each value passed along, one call per value, returning nothing.
 */
package unnamed;

/** Told of each value a collector passes on (onValue). */
public interface ValueObserver {
    void onValue(Object value);
}
