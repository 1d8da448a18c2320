/*
 * Encodes one value against a context object through a single method.
 */
package unnamed;

/** Plain stand-in for Firebase datatransport's value encoder (value, context). */
public interface ValueEncoder {
    void encode(Object value, Object context);
}
