/*
 * An IllegalStateException whose message names the case tag.
 */
package unnamed;

/** Thrown by a merged case that has no action of its own; the int is the case's tag. */
public final class InvalidCaseException extends IllegalStateException {
    public InvalidCaseException(int kind) {
        // Kind 7 gives the message "Unsupported case 7".
        super("Unsupported case " + kind);
    }
}
