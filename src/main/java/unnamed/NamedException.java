/*
 * Exception built from a message alone, passing 0 as the base's second argument.
 */
package unnamed;

public final class NamedException extends BaseException {
    public NamedException(String message) {
        super(message, 0);
    }
}
