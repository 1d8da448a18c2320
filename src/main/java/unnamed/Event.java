package unnamed;

/** An event a controller's listener receives; the listener reacts to its arrival, not its content. */
public final class Event {
    public final Object source;

    public Event(Object source) {
        this.source = source;
    }
}
