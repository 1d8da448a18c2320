/*
 * An unchecked exception that carries only a message.
 */
package unnamed;

/** Plain stand-in for Firebase datatransport's EncodingException. */
public final class EncodingFailure extends RuntimeException {
    public EncodingFailure(String message) {
        super(message);
    }

    public static EncodingFailure noEncoderFor(Object value) {
        // The message names the value's runtime class. A null value throws NullPointerException
        // instead, and a class with no canonical name, such as an anonymous one, prints as null.
        return new EncodingFailure("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
