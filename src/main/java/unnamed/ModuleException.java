/*
 * A checked exception that keeps the numeric status code beside its message, so callers can branch
 * on code.
 */
package unnamed;

/** ML Kit's exception: a failure with its status code (207: the scanner module is not supported). */
public class ModuleException extends Exception {
    public final int code;

    public ModuleException(int code, String message) {
        super(message);
        this.code = code;
    }
}
