/*
 * Carries its source and a completed flag that starts false. complete() sets the flag to true, and
 * nothing here resets it.
 */
package unnamed;

/** An event a controller's listener receives; the listener reacts to its arrival, not its content. */
public final class Event {
    public final Object source;

    // set once a sink has handled the event
    public boolean completed;

    public Event(Object source) {
        this.source = source;
    }

    public void complete() {
        completed = true;
    }
}
