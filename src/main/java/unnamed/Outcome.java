/*
 * Both fields are final and set together at construction, so one instance describes one finished
 * piece of work.
 */
package unnamed;

/** The result a Completer hands its waiter when the work ends: the value, or the failure. */
public final class Outcome {
    public final Object value;
    public final Throwable failure;

    public Outcome(Object value, Throwable failure) {
        this.value = value;
        this.failure = failure;
    }
}
