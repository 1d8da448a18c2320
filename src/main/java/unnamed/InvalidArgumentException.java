/*
 * IllegalArgumentException subtype whose two constructors pass the message, and the cause if
 * given, straight to the superclass.
 */
package unnamed;

public class InvalidArgumentException extends IllegalArgumentException {
    public InvalidArgumentException(String msg) {
        super(msg);
    }

    public InvalidArgumentException(String msg, Throwable t) {
        super(msg, t);
    }
}
