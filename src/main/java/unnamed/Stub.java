/*
 * Immutable holder: the cause is set once in the constructor and exposed as a public final field.
 */
package unnamed;

/** The placeholder a Completer hands its waiter when the work is cancelled before a result. */
public final class Stub {
    public final Throwable cause;

    public Stub(Throwable cause) {
        this.cause = cause;
    }
}
