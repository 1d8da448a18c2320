/*
 * Thrown for an invalid argument, carrying a message its caller has already assembled.
 */
package unnamed;

/** An illegal-argument failure whose message is built from its parts (ErrorThrower.throwFormattedThree). */
public final class MessageException extends IllegalArgumentException {
    public MessageException(String message) {
        super(message);
    }
}
