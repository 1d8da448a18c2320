/*
 * Implementations receive a value and its context and return nothing.
 */
package unnamed;

/** Plain stand-in for Firebase datatransport's object encoder, as the class registries name it. */
public interface PropertyEncoder {
    void throwError(Object value, Object context);
}
