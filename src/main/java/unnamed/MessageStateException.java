/*
 * An IllegalStateException whose getMessage returns the constructor's string, which is kept in its
 * own field.
 */
package unnamed;

public final class MessageStateException extends IllegalStateException {
    public final String message;

    public MessageStateException(String message) {
        super();
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
