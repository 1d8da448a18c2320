/*
 * Carries a numeric code along with the message of an IllegalArgumentException.
 */
package unnamed;

/** An illegal-argument failure with a code. */
public final class CodedException extends IllegalArgumentException {
    public final int code;

    public CodedException(String message, int code) {
        super(message);
        this.code = code;
    }
}
