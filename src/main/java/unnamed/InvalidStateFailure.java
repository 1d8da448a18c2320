/*
 * An IllegalStateException subtype taking a message and an optional cause, both passed to the
 * superclass.
 */
package unnamed;

public final class InvalidStateFailure extends IllegalStateException {
    public InvalidStateFailure(String information) {
        super(information);
    }
    public InvalidStateFailure(String information, Throwable cause) {
        super(information, cause);
    }
}
