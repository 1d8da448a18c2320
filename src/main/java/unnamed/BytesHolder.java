/*
 * A mutable box that a decoding callback fills and its caller reads afterwards.
 */
package unnamed;

/** A field value read while decoding a message (bytes or text), filled by the field callback. */
public final class BytesHolder {
    public Object value;
}
