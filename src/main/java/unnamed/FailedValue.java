/*
 * Holds a throwable as an ordinary object, so it can pass wherever values go. The error is fixed
 * when the object is built.
 */
package unnamed;

/** An error travelling in place of a value through a flow; NodeCardUtils.emitSafely rethrows it instead of emitting it. */
public class FailedValue {
    public final Throwable error;

    public FailedValue(Throwable error) {
        this.error = error;
    }
}
