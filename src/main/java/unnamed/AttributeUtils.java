/*
 * d returns its argument unchanged, null included, and the class has no instances.
 */
package unnamed;

/** Dispatcher kind 14: an attribute value passed on as it is. */
public final class AttributeUtils {
    private AttributeUtils() {}

    public static Object d(Object value) {
        return value;
    }
}
