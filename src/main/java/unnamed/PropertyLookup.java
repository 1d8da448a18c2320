/*
 * A static helper over HashMap.get: a missing key and a key mapped to null both give null.
 */
package unnamed;

/** Reads a property from a PropertyMap: the value under key, or null when there is none. */
public final class PropertyLookup {
    private PropertyLookup() {
    }

    public static Object get(PropertyMap map, Object key) {
        return map.get(key);
    }
}
